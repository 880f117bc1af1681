/*
 * Byte helpers over a segmented byte source: a lowercase hex digit table, a line reader that drops
 * a trailing LF or CR LF, and a trie-driven option matcher. select walks a ring of linked
 * segments, each giving a data array with pos and limit bounds. Reaching the first segment again
 * marks the end of the available bytes.
 */
package bufferutil;

import oc.d_2;
import oc.p;
import oc.u_2;

import qb.f_2;

public final class BufferUtilsKt {
   /**
    * Sixteen ASCII bytes, digits 0 to 9 then a to f, so a nibble value indexes its digit.
    */
   public static final byte[] HEX_DIGITS;

   static {
      byte[] bytes = "0123456789abcdef".getBytes(wb.a_2.b);
      f_2.e(bytes, "(this as java.lang.String).getBytes(charset)");
      HEX_DIGITS = bytes;
   }

   // Reads the line ending at index newline and consumes the '\n', plus a preceding '\r' if present.
   public static final String readUtf8Line(d_2 $this$readUtf8Line, long newline) {
      f_2.f($this$readUtf8Line, "<this>");
      String str;
      // The guard keeps r at zero or above, so a line whose newline sits at index 0 goes straight
      // to the LF-only path.
      if (newline > 0L) {
         long r = newline - 1L;
         if ($this$readUtf8Line.o(r) == (byte)13) {
            str = $this$readUtf8Line.G(r);
            $this$readUtf8Line.skip(2L);
            return str;
         }
      }

      str = $this$readUtf8Line.G(newline);
      $this$readUtf8Line.skip(1L);
      return str;
   }

   /*
    * Walks the trie in options over the buffered bytes. Returns the index of the matched option,
    * -1 when nothing matches, or -2 when selectTruncated is set and the bytes run out mid-match.
    */
   public static final int select(d_2 source, p options, boolean selectTruncated) {
      f_2.f(source, "<this>");
      f_2.f(options, "options");
      u_2 segment = source.s;
      if (segment == null) {
         return selectTruncated ? -2 : -1;
      }
      int pos = segment.b;
      int limit = segment.c;
      byte[] data = segment.a;
      u_2 curSegment = segment;
      int i = 0;
      int result = -1;

      navigateTrie:
      while(true) {
         // Each trie node starts with two ints: scanOrSelect, then the option index to report if
         // the input ends here, or -1.
         int[] trieBytes = options.t;
         int scanOrSelect = trieBytes[i++];
         int possiblePrefixIndex = trieBytes[i++];
         if (possiblePrefixIndex != -1) {
            result = possiblePrefixIndex;
         }
         // Null means every byte has been consumed, so the last prefix index seen becomes the
         // answer unless truncation is requested.
         if (curSegment == null) {
            break;
         }

         int nextStep;
         int nextPos;
         if (scanOrSelect < 0) {
            // Scan: the following bytes must equal a fixed run of trie bytes.
            int trieLimit = scanOrSelect * -1 + i;
            while(true) {
               nextPos = pos + 1;
               int byteValue = data[pos] & 0xff;
               int nextI = i + 1;
               if (byteValue != trieBytes[i]) {
                  return result;
               }
               boolean scanComplete = nextI == trieLimit;
               if (nextPos == limit) {
                  f_2.c(curSegment);
                  curSegment = curSegment.f;
                  f_2.c(curSegment);
                  nextPos = curSegment.b;
                  limit = curSegment.c;
                  data = curSegment.a;
                  // Coming back to the head segment means the input is exhausted, and a scan that
                  // is not yet complete then counts as truncated.
                  if (curSegment == segment) {
                     if (!scanComplete) {
                        break navigateTrie;
                     }
                     curSegment = null;
                  }
               }
               if (scanComplete) {
                  nextStep = trieBytes[nextI];
                  break;
               }
               pos = nextPos;
               i = nextI;
            }
         } else {
            // Select: the next byte chooses one of several branches.
            nextPos = pos + 1;
            int byteValue = data[pos] & 0xff;
            // Example: scanOrSelect 2 with i at 2 lists candidate bytes at offsets 2 and 3 and
            // their next steps at offsets 4 and 5.
            int selectLimit = i + scanOrSelect;
            while(true) {
               if (i == selectLimit) {
                  return result;
               }
               if (byteValue == trieBytes[i]) {
                  nextStep = trieBytes[i + scanOrSelect];
                  if (nextPos == limit) {
                     curSegment = curSegment.f;
                     f_2.c(curSegment);
                     nextPos = curSegment.b;
                     limit = curSegment.c;
                     data = curSegment.a;
                     if (curSegment == segment) {
                        curSegment = null;
                     }
                  }
                  break;
               }
               i++;
            }
         }

         // A non-negative step is a final option index; a negative step -n continues the walk at
         // trie offset n.
         if (nextStep >= 0) {
            return nextStep;
         }
         i = -nextStep;
         pos = nextPos;
      }

      if (selectTruncated) {
         return -2;
      }

      return result;
   }
}
