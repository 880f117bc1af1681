/*
 * Reads a whole table over a given connection and returns it as a new ArrayList. Kind 0 maps each
 * favanimals row to a FavAnimal, and any other kind maps each animals row to an Animal. Each row's
 * wallpapers text goes through the DAO converter's parseWallpapers, and a null result aborts the
 * read. The statement is closed on every path, and any Throwable leaves invoke unchanged through
 * rethrowUnchecked.
 */
package dao;

import com.google.android.gms.internal.play_billing.F0_2;
import com.rensavex.animals.ringtone.data.model.Animal;
import com.rensavex.animals.ringtone.data.model.FavAnimal;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class QueryAllAnimalsTransaction implements Function1 {
    public final int kind;
    public final AnimalDatabaseDao dao;

    public QueryAllAnimalsTransaction(AnimalDatabaseDao animalDatabaseDao, int i) {
        this.kind = i;
        this.dao = animalDatabaseDao;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    AnimalDatabaseDao animalDatabaseDao = this.dao;
                    O0.a_2 _connection = (O0.a_2) obj;
                    m6.h_2.f("_connection", _connection);
                    O0.c_2 _stmt = _connection.m0("SELECT * FROM favanimals");
                    try {
                        // These seven index values are computed once, before the row loop, and
                        // reused for every row.
                        int _columnIndexOfId = F0_2.g(_stmt, "id");
                        int _columnIndexOfAnimalName = F0_2.g(_stmt, "animal_name");
                        int _columnIndexOfAudio = F0_2.g(_stmt, "audio");
                        int _columnIndexOfCardImage = F0_2.g(_stmt, "card_image");
                        int _columnIndexOfWikipediaLink = F0_2.g(_stmt, "wikipediaLink");
                        int _columnIndexOfWallpapers = F0_2.g(_stmt, "wallpapers");
                        int _columnIndexOfCategoryId = F0_2.g(_stmt, "category_id");
                        // An empty table leaves this list empty, so the caller gets an empty list
                        // rather than null.
                        ArrayList arrayList = new ArrayList();
                        while (_stmt.e0()) {
                            int _tmpId = (int) _stmt.O(_columnIndexOfId);
                            String _tmpAnimalName = _stmt.i(_columnIndexOfAnimalName);
                            String _tmpAudio = _stmt.i(_columnIndexOfAudio);
                            String _tmpCardImage = _stmt.i(_columnIndexOfCardImage);
                            String _tmpWikipediaLink = _stmt.i(_columnIndexOfWikipediaLink);
                            // When a0 is true for the wallpapers column, null is handed to
                            // parseWallpapers instead of the text from i.
                            String _tmp = _stmt.a0(_columnIndexOfWallpapers) ? null : _stmt.i(_columnIndexOfWallpapers);
                            List c = animalDatabaseDao.converter.parseWallpapers(_tmp);
                            // Throwing here discards the rows already read, and the finally block
                            // still closes the statement.
                            if (c == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.rensavex.animals.ringtone.`data`.model.Wallpaper>', but it was NULL.");
                            }
                            // The arguments follow FavAnimal's order, with audio and card_image
                            // before wikipediaLink. The (int) cast keeps only the low 32 bits of
                            // the category id, so 4294967297 would become 1.
                            arrayList.add(new FavAnimal(_tmpId, _tmpAnimalName, _tmpAudio, _tmpCardImage, _tmpWikipediaLink, c, (int) _stmt.O(_columnIndexOfCategoryId)));
                        }
                        return arrayList;
                    } finally {
                        // This runs after the return value is computed and also when a row fails,
                        // so the statement is closed whether the loop returns or throws.
                        _stmt.close();
                    }
                default:
                    AnimalDatabaseDao animalDatabaseDao2 = this.dao;
                    O0.a_2 _connection2 = (O0.a_2) obj;
                    m6.h_2.f("_connection", _connection2);
                    O0.c_2 _stmt2 = _connection2.m0("SELECT * FROM animals");
                    try {
                        int _columnIndexOfId2 = F0_2.g(_stmt2, "id");
                        int _columnIndexOfAnimalName2 = F0_2.g(_stmt2, "animal_name");
                        int _columnIndexOfWikipediaLink2 = F0_2.g(_stmt2, "wikipediaLink");
                        int _columnIndexOfAudio2 = F0_2.g(_stmt2, "audio");
                        int _columnIndexOfCardImage2 = F0_2.g(_stmt2, "card_image");
                        int _columnIndexOfWallpapers2 = F0_2.g(_stmt2, "wallpapers");
                        int _columnIndexOfCategoryId2 = F0_2.g(_stmt2, "category_id");
                        ArrayList arrayList2 = new ArrayList();
                        while (_stmt2.e0()) {
                            int _tmpId2 = (int) _stmt2.O(_columnIndexOfId2);
                            String _tmpAnimalName2 = _stmt2.i(_columnIndexOfAnimalName2);
                            String _tmpWikipediaLink2 = _stmt2.i(_columnIndexOfWikipediaLink2);
                            String _tmpAudio2 = _stmt2.i(_columnIndexOfAudio2);
                            String _tmpCardImage2 = _stmt2.i(_columnIndexOfCardImage2);
                            String _tmp2 = _stmt2.a0(_columnIndexOfWallpapers2) ? null : _stmt2.i(_columnIndexOfWallpapers2);
                            List c2 = animalDatabaseDao2.converter.parseWallpapers(_tmp2);
                            if (c2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.rensavex.animals.ringtone.`data`.model.Wallpaper>', but it was NULL.");
                            }
                            // Animal takes wikipediaLink before audio and card_image, which
                            // matches the animals column order used by the inserter.
                            arrayList2.add(new Animal(_tmpId2, _tmpAnimalName2, _tmpWikipediaLink2, _tmpAudio2, _tmpCardImage2, c2, (int) _stmt2.O(_columnIndexOfCategoryId2)));
                        }
                        return arrayList2;
                    } finally {
                        _stmt2.close();
                    }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws by itself; this outer throw only tells the compiler
            // that invoke cannot fall through here.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions from closing a statement pass without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original Throwable propagates as it is, with no
        // wrapping and no ClassCastException.
        throw (T) thrown;
    }
}
