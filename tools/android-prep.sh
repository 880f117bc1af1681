#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; run by exec-maven-plugin in
# generate-sources, from the project's base directory, after maven-dependency-plugin
# has listed the AAR files in target/android/aars-{main,test}.txt.
#
#  1. stage src/main/java into target/java-src, less the paths in compile-excludes.txt
#     (or the file $EXCLUDES names), plus stubs/ (stand-ins for outside code);
#     both kotlinc and javac compile only target/java-src;
#  2. unpack each AAR: its classes.jar and libs/*.jar go into target/classes
#     (target/test-classes for test-only AARs), its res/ goes to aapt;
#  3. aapt (v1, Debian's) compiles the app's and the AARs' resources into
#     target/android/resources.ap_ and writes the app's R.java into target/java-src;
#     an R.java for every AAR package with resources follows from its R.txt;
#     a BuildConfig class is written too;
#  4. write com/android/tools/test_config.properties into target/test-classes,
#     which Robolectric reads to find the manifest and the compiled resources.
#
# Needs: bash, unzip, aapt, android-framework-res (Debian packages).
set -euo pipefail

T=$(cd "${1:-target}" && pwd)              # the build directory (target)
BASE=$(pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
EXCLUDES=${EXCLUDES:-$BASE/compile-excludes.txt}
A=$T/android

command -v "$AAPT" >/dev/null || { echo "android-prep: $AAPT not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-prep: unzip not found (apt-get install unzip)" >&2; exit 1; }

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
[ -n "$APP_PKG" ] || { echo "android-prep: no package= in $MANIFEST" >&2; exit 1; }

# ---- 1. stage the sources -------------------------------------------------------------
# (target/classes and target/test-classes are refilled each build: no stale AAR classes
#  stay behind when a version changes; everything is recompiled anyway, R being new)
rm -rf "$T/java-src" "$T/classes" "$T/test-classes"
mkdir -p "$T/java-src" "$A" "$T/classes" "$T/test-classes"
tar -C "$BASE/src/main/java" -cf - . | tar -C "$T/java-src" -xf -     # keeps mtimes
if [ -f "$EXCLUDES" ]; then
  # a path or bash glob a line, relative to src/main/java ('**' spans folders); '#' starts a comment
  shopt -s globstar nullglob
  n=0
  while IFS= read -r pat || [ -n "$pat" ]; do
    pat=${pat%%#*}
    pat="${pat#"${pat%%[![:space:]]*}"}"; pat="${pat%"${pat##*[![:space:]]}"}"; pat=${pat#./}
    [ -n "$pat" ] || continue
    # shellcheck disable=SC2206
    hits=( "$T/java-src/"$pat )
    [ ${#hits[@]} -gt 0 ] || echo "android-prep: warning: '$pat' in compile-excludes.txt matches nothing" >&2
    for f in "${hits[@]}"; do
      [ -e "$f" ] || continue
      n=$((n + $(find "$f" -type f | wc -l))); rm -rf "$f"
    done
  done < "$EXCLUDES"
  shopt -u globstar nullglob
  echo "android-prep: $n source file(s) left out of compilation ($(basename "$EXCLUDES"))"
fi
[ -d "$BASE/stubs" ] && tar -C "$BASE/stubs" -cf - . | tar -C "$T/java-src" -xf -

# ---- 2. unpack the AARs ---------------------------------------------------------------
split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
RES_ARGS=()
declare -A LIB_RTXT   # library package -> its R.txt file(s)
unpack() { # $1 = aar file, $2 = class output dir
  local aar=$1 out=$2 name d
  name=$(basename "$aar" .aar)
  d=$A/aar/$name
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    # AARs built by newer Android Gradle Plugins write values that only aapt2 takes;
    # rewrite them to their aapt (v1) form: <id name=".."/> -> <item type="id" name=".."/>,
    # and drop format= from re-declared framework attrs (<attr name="android:x" format="..."/>)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    touch "$d/.done"
  fi
  local jar
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    # (no module-info.class: in target/classes it would turn surefire to the module path)
    unzip -q -o "$jar" -d "$out" -x 'META-INF/*' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
    # Kotlin finds top-level functions through META-INF/*.kotlin_module: keep each under a unique name
    local m
    for m in $(unzip -Z1 "$jar" 'META-INF/*.kotlin_module' 2>/dev/null || true); do
      mkdir -p "$out/META-INF"
      unzip -p "$jar" "$m" > "$out/META-INF/$name-$(basename "$m")"
    done
    # ServiceLoader files: append
    for m in $(unzip -Z1 "$jar" 'META-INF/services/*' 2>/dev/null | grep -v '/$' || true); do
      mkdir -p "$out/META-INF/services"
      unzip -p "$jar" "$m" >> "$out/$m"; echo >> "$out/$m"
    done
  done
}

mapfile -t MAIN_AARS < <(split "$A/aars-main.txt")
mapfile -t TEST_AARS < <(split "$A/aars-test.txt")
for aar in "${MAIN_AARS[@]}"; do
  unpack "$aar" "$T/classes"
  d=$A/aar/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && LIB_RTXT[$p]+="$d/R.txt "
  fi
done
for aar in "${TEST_AARS[@]}"; do
  case " ${MAIN_AARS[*]} " in *" $aar "*) continue ;; esac
  unpack "$aar" "$T/test-classes"
done

# ---- 3. resources: aapt --------------------------------------------------------------
# aapt (v1) wants an id declared before a layout refers to it with @id/ (aapt2 does not):
# declare every id named in the AARs' R.txt and every @+id/ of the app's own res up front
mkdir -p "$A/ids-res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  {
    for aar in "${MAIN_AARS[@]}"; do
      f=$A/aar/$(basename "$aar" .aar)/R.txt
      [ -f "$f" ] && awk '$2 == "id" { print $3 }' "$f"
    done
    { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASE/src/main/res" 2>/dev/null || true; } | sed 's#@+id/##'
  } | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$A/ids-res/values/ids.xml"
RES_ARGS+=(-S "$A/ids-res")

# assets: the app's over the AARs' (the apk carries them; Robolectric reads them from it)
rm -rf "$A/assets"; mkdir -p "$A/assets"
for aar in "${MAIN_AARS[@]}"; do
  d=$A/aar/$(basename "$aar" .aar)
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$A/assets/"
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$A/assets/"
ASSET_ARGS=()
[ -n "$(ls -A "$A/assets")" ] && ASSET_ARGS=(-A "$A/assets")
rm -f "$A/resources.ap_" "$A/R.txt"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -J "$T/java-src" \
  --output-text-symbols "$A" \
  -F "$A/resources.ap_"

# Library code refers to its own R class (androidx.appcompat.R, ...): write one per AAR
# package, holding the symbols of that AAR's R.txt with the app's final values
# (as the Android Gradle Plugin does; aapt's --extra-packages would copy every symbol
# into every package, many times the code to compile).
missing=0
rm -f "$A/missing-symbols.txt"
for p in "${!LIB_RTXT[@]}"; do
  out=$T/java-src/${p//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$p" -v miss="$A/missing-symbols.txt" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; jt[k] = $1; next }
    { k = $2 " " $3
      if (k in seen) next; seen[k] = 1
      if (!(k in val)) { print pkg ": " $0 >> miss; next }
      t = $2; if (!(t in body)) order[++n] = t
      body[t] = body[t] "    public static " jt[k] " " $3 " = " val[k] ";\n" }
    END {
      printf "/* Written by tools/android-prep.sh from the AAR R.txt and aapt'"'"'s final ids. */\n"
      printf "package %s;\n\npublic final class R {\n", pkg
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      printf "}\n" }
  ' "$A/R.txt" ${LIB_RTXT[$p]} > "$out"
done
[ -f "$A/missing-symbols.txt" ] && missing=$(wc -l < "$A/missing-symbols.txt")
# (symbols that an AAR's R.txt took from older versions of its dependencies; used, they
#  would fail with NoSuchFieldError)
[ "$missing" -eq 0 ] || echo "android-prep: $missing library R symbol(s) not among the linked resources (list: $A/missing-symbols.txt)"

# BuildConfig, as the Android Gradle Plugin writes it (unless the sources have one)
BC=$T/java-src/${APP_PKG//.//}/BuildConfig.java
if [ ! -f "$BC" ]; then
  vcode=$(sed -n 's/.*android:versionCode="\([0-9]*\)".*/\1/p' "$MANIFEST" | head -1)
  vname=$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
  cat > "$BC" <<EOF
/* Written by tools/android-prep.sh. */
package $APP_PKG;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$APP_PKG";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = ${vcode:-1};
  public static final String VERSION_NAME = "${vname:-1.0}";
}
EOF
fi

# ---- 4. Robolectric's build-system properties -----------------------------------------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$A/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-prep: ${#MAIN_AARS[@]} AARs ($(( ${#TEST_AARS[@]} - ${#MAIN_AARS[@]} )) test-only), R for $APP_PKG + ${#LIB_RTXT[@]} library package(s)"
