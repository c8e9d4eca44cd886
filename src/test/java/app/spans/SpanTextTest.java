package app.spans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpanTextTest {

    @Test
    public void format_replacesMarkersInOrderAndKeepsExtraMarkers() {
        assertEquals("a and bb", SpannableExtensionsKtKt.format("%s and %s", "%s", "a", "bb").toString());
        // Replacements longer and shorter than the marker shift the later offsets.
        assertEquals("xLONGyz", SpannableExtensionsKtKt.format("x%sy%sz", "%s", "LONG", "").toString());
        assertEquals("a %s", SpannableExtensionsKtKt.format("%s %s", "%s", "a").toString());
    }

    @Test
    public void applyTagSpans_stripsTagsAndSpansEnclosedText() {
        StyleSpan first = new StyleSpan(1);
        SpannableStringBuilder out = SpanTextBuilder.INSTANCE.applyTagSpans("{b}hi{/b} and {b}yo{/b}", "b", first);
        assertEquals("hi and yo", out.toString());
        StyleSpan[] spans = out.getSpans(0, out.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        // The same span object is set again for the second pair, so it ends on the last range.
        assertEquals(7, out.getSpanStart(first));
        assertEquals(9, out.getSpanEnd(first));
        // An unclosed tag stays in the text.
        assertEquals("{b}open", SpanTextBuilder.INSTANCE.applyTagSpans("{b}open", "b").toString());
    }

    @Test
    public void charAllowlistFilter_dropsRejectedCharsWithinTheGivenRange() {
        CharAllowlistFilter filter = CharAllowlistFilter.Companion.createDefaultFilter();
        Spanned dest = new SpannedString("");
        assertNull(filter.filter("abc", 0, 3, dest, 0, 0));
        assertEquals("", filter.filter(" ", 0, 1, dest, 0, 0).toString());
        assertEquals("ab", filter.filter("a b", 0, 3, dest, 0, 0).toString());
        // Only source[1..3) = " y" is inserted: the space goes, the letter stays.
        assertEquals("y", filter.filter("x y", 1, 3, dest, 0, 0).toString());
    }

    @Test
    public void makeUnderlinesClickable_pairsListenersWithUnderlinesByStart() {
        Context context = ApplicationProvider.getApplicationContext();
        SpannableStringBuilder text = new SpannableStringBuilder("one two three");
        UnderlineSpan last = new UnderlineSpan();
        UnderlineSpan firstSpan = new UnderlineSpan();
        text.setSpan(last, 8, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(firstSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        List<String> clicks = new ArrayList<>();
        View.OnClickListener onFirst = v -> clicks.add("first");

        SpannableStringBuilder out = SpannableExtensionsKtKt.makeUnderlinesClickable(text, context, false, onFirst);

        ClickableSpan[] clickable = out.getSpans(0, out.length(), ClickableSpan.class);
        assertEquals(1, clickable.length);
        assertEquals(0, out.getSpanStart(clickable[0]));
        clickable[0].onClick(new View(context));
        assertEquals("first", clicks.get(0));
        // The underline without a listener stays a plain underline.
        UnderlineSpan[] underlines = out.getSpans(0, out.length(), UnderlineSpan.class);
        assertTrue(underlines.length == 1 && underlines[0] == last);
    }

    @Test
    public void trimInvisible_stripsControlCharsAndSpacesAtBothEnds() {
        assertEquals("a b", SpannableExtensionsKtKt.trimInvisible("\t a b\n\u0000").toString());
        assertEquals("", SpannableExtensionsKtKt.trimInvisible(" \n ").toString());
    }
}
