package app.bootstrap;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The cleaned titles become Realtime Database path segments (ListLinkPlayer/<title>/<chapter>),
 * so none of '.', '#', '$', '[', ']', '/' may survive, while Vietnamese letters must.
 */
public class TextUtilsKtTest {
    @Test
    public void titleCleanerDropsKeyCharactersAndKeepsVietnamese() {
        assertEquals("Ông Xã Kết Hôn Thử Mạnh Thêm Chút Nữa Đi",
                TextUtilsKt.removeSpecialChars(" [Ông Xã] Kết Hôn Thử, Mạnh Thêm Chút Nữa Đi? "));
        // "A/B" joins to "AB": the slash leaves no space, and '#', '$' and '+' vanish.
        assertEquals("Chương 12 5 AB Hết", TextUtilsKt.removeSpecialChars("Chương 12 5 A/B #Hết$+"));
        // A title made only of such characters cleans to "", which ReadsObserver treats as no title.
        assertEquals("", TextUtilsKt.removeSpecialChars("[./#]"));
    }

    @Test
    public void chapterCleanerPutsAPartWordForPunctuation() {
        // Brackets are dropped but the dot becomes " Phần ", so "12.5" reads "12 Phần 5".
        assertEquals("Chương 12 Phần 5", TextUtilsKt.replaceSpecialCharsWithPlaceholder("[Chương 12.5]"));
        // Each of '#', '$' and '?' becomes " Phần " and the ends are trimmed, so neighbours leave
        // two spaces between them.
        assertEquals("Chapter 3 Phần  Phần  Phần", TextUtilsKt.replaceSpecialCharsWithPlaceholder("Chapter 3#$?"));
    }
}
