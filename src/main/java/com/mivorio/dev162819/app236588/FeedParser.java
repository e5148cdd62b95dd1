/*
 * FeedParser wires feed element paths to handlers once, in its constructor, each handler getting
 * rules as parent and this parser. parse then hands the stream and one fresh FeedItemData to
 * rules.a; the text and attribute handlers write into that one item, and ItemEndHandler appends a
 * copy to items at each item or entry end. RSS and Atom paths sit side by side, so one parser
 * reads either kind of feed.
 */
package com.mivorio.dev162819.app236588;

import android.content.ContentResolver;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an RSS 2.0 or Atom feed into one FeedItemData per item or entry.
 */
final class FeedParser {
  final com.a.a.a.c rules = new com.a.a.a.c();
  final ContentResolver contentResolver;
  /** The items of the running parse, in document order. */
  ArrayList items = new ArrayList();

  FeedParser(ContentResolver cr) {
    contentResolver = cr;

    // The new handlers are not kept here; each gets rules as its parent and this parser for adding
    // items.
    new FieldTextHandler(this, rules, "/rss/channel/image/url", "channel_image");
    new FieldTextHandler(this, rules, "/rss/channel/item/title", "title");
    new FieldTextHandler(this, rules, "/rss/channel/item/link", "link");
    new FieldTextHandler(this, rules, "/rss/channel/item/description", "description");
    new FieldTextHandler(this, rules, "/rss/channel/item/content:encoded", "encoded");
    new FieldTextHandler(this, rules, "/rss/channel/item/pubDate", "pubdate");
    new EnclosureLinkHandler(this, rules, "/rss/channel/item/enclosure", "type", "url");
    new MediaLinkHandler(this, rules, "/rss/channel/item/media:content", "url", "type");
    new ThumbAttrHandlerA(this, rules, "/rss/channel/item/media:thumbnail", "url");
    // The thumbnail handler is registered again for media:group, since every path here is written
    // in full from the root.
    new ThumbAttrHandlerA(this, rules, "/rss/channel/item/media:group/media:thumbnail", "url");
    new ItemEndHandler(this, rules, "/rss/channel/item");

    // The feed's xml:base is kept apart from each entry's, so both remain for link resolution, as
    // FeedParserTest expects.
    new FieldAttrHandler(this, rules, "/feed", "feed_xmlbase", "xml:base");
    new FieldAttrHandler(this, rules, "/feed/entry", "xmlbase", "xml:base");
    new FieldTextHandler(this, rules, "/feed/entry/title", "title");
    new AtomLinkHandler(this, rules, "/feed/entry/link", "type", "rel", "href");
    new FieldTextHandler(this, rules, "/feed/entry/summary", "description");
    new FieldTextHandler(this, rules, "/feed/entry/content", "content");
    new FieldTextHandler(this, rules, "/feed/entry/published", "pubdate");
    new FieldTextHandler(this, rules, "/feed/entry/updated", "updated");
    new ThumbAttrHandlerA(this, rules, "/feed/entry/media:thumbnail", "url");
    new ItemEndHandler(this, rules, "/feed/entry");
  }

  List parse(InputStream in) throws XmlPullParserException, IOException {
    // A fresh list per call, so a list returned earlier is not changed by a later parse.
    items = new ArrayList();
    // The time is taken once, so every item of one parse carries the same timestamp.
    rules.a(in, new FeedItemData(contentResolver, System.currentTimeMillis(), false, false));
    return items;
  }
}
