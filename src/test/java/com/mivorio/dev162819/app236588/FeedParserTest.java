/*
 * Feeds small RSS and Atom documents straight into FeedParser and checks which link, media link
 * and thumbnail each item ends with, then checks DateUtils against both date kinds.
 */
package com.mivorio.dev162819.app236588;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedParserTest {
    static List parse(String feed) throws Exception {
        // Parsing here needs no ContentResolver.
        return new FeedParser(null).parse(new ByteArrayInputStream(feed.getBytes("UTF-8")));
    }

    static FeedItemData item(List items, int index) {
        return (FeedItemData) items.get(index);
    }

    @Test
    public void rssThumbnailsFromEnclosureMediaAndDescription() throws Exception {
        // Five items: image enclosure, audio enclosure, media:content, nested media:group
        // thumbnail and an escaped img tag in the description.
        List items = parse("<rss><channel><image><url>http://x/logo.png</url></image>"
                + "<item><enclosure type=\"image/jpeg\" url=\"http://x/e.jpg\"/></item>"
                + "<item><enclosure type=\"audio/mpeg\" url=\"http://x/e.mp3\"/></item>"
                + "<item><media:content url=\"http://x/m.png\" type=\"image/png\"/></item>"
                + "<item><media:group><media:thumbnail url=\"http://x/g.png\"/></media:group></item>"
                + "<item><description>&lt;p&gt;a &lt;img src=\"http://x/d.png\"&gt;&lt;/p&gt;</description></item>"
                + "</channel></rss>");
        assertEquals(5, items.size());
        assertEquals("http://x/e.jpg", item(items, 0).thumbnail);
        // An audio enclosure gives no thumbnail.
        assertEquals("", item(items, 1).thumbnail);
        assertEquals("http://x/m.png", item(items, 2).thumbnail);
        // An image media:content fills both the thumbnail and the media link.
        assertEquals("http://x/m.png", item(items, 2).mediaLink);
        assertEquals("http://x/g.png", item(items, 3).thumbnail);
        assertEquals("http://x/d.png", item(items, 4).thumbnail);
        // The channel image, set before the first item, is still on the last one.
        assertEquals("http://x/logo.png", item(items, 4).channelImage);
    }

    @Test
    public void atomLinkChoiceAndXmlBase() throws Exception {
        // Entry one has base posts/ under the feed base; entry two has no base and absolute links;
        // entry three has a base but absolute https links.
        List items = parse("<feed xml:base=\"http://x/blog/index.html\">"
                + "<entry xml:base=\"posts/\"><link rel=\"related\" href=\"r\"/>"
                + "<link rel=\"enclosure\" type=\"image/png\" href=\"http://x/i.png\"/>"
                + "<link rel=\"alternate\" type=\"text/html\" href=\"one\"/></entry>"
                + "<entry><link href=\"http://x/two\"/><media:thumbnail url=\"http://x/t.png\"/></entry>"
                + "<entry xml:base=\"posts/\"><link rel=\"enclosure\" type=\"image/png\" href=\"https://y/i.png\"/>"
                + "<link href=\"https://y/three\"/></entry>"
                + "</feed>");
        assertEquals("http://x/blog/posts/one", item(items, 0).link);
        assertEquals("http://x/i.png", item(items, 0).mediaLink);
        assertEquals("http://x/i.png", item(items, 0).thumbnail);
        assertEquals("http://x/two", item(items, 1).link);
        assertEquals("http://x/t.png", item(items, 1).thumbnail);
        // Absolute links are left as they are despite xml:base.
        assertEquals("https://y/three", item(items, 2).link);
        assertEquals("https://y/i.png", item(items, 2).mediaLink);
    }

    @Test
    public void datesOfBothKindsInStoredForm() {
        // +0100 is one hour ahead of UTC, so 11:30 is stored as 10:30.
        assertEquals("2024-01-03 10:30:00", DateUtils.formatDate("Wed, 03 Jan 2024 11:30:00 +0100"));
        assertEquals("2024-01-02 10:00:00", DateUtils.formatDate("Tue, 02 Jan 2024 10:00:00 GMT"));
        // The six fraction digits are cut before parsing, and +02:00 gives 08:00 UTC.
        assertEquals("2024-02-02 08:00:00", DateUtils.formatDate("2024-02-02T10:00:00.123456+02:00"));
        assertEquals("2024-02-01 10:00:00", DateUtils.formatDate("2024-02-01T10:00:00Z"));
        // Text that fits no pattern comes back unchanged.
        assertEquals("yesterday", DateUtils.formatDate("yesterday"));
    }
}
