/*
 * FeedParser registers it for both the RSS item path and the Atom entry path.
 */
package com.mivorio.dev162819.app236588;

/**
 * At the end of an item or entry: looks for a thumbnail in the description, adds a copy of the
 * item to the parser's list and resets the one FeedItemData for the next item. Feed-level values,
 * which reset() leaves, carry over.
 */
final class ItemEndHandler extends com.a.a.a.a {
  final FeedParser parser;

  ItemEndHandler(FeedParser parser, com.a.a.a.c parent, String elementName) {
    super(parent, elementName);
    this.parser = parser;
  }

  @Override
  public final void a(String text, Object feedItem) {
    FeedItemData data = (FeedItemData) feedItem;
    // Runs before the copy, so a thumbnail found in the description reaches the stored item.
    data.findThumbnail(data.description);

    // The description itself is not copied; the new item gets only the fields set below.
    FeedItemData item = new FeedItemData(data.contentResolver, data.timestamp, data.cacheEnabled, data.fullText);
    item.title = data.title;
    item.link = data.link;
    item.thumbnail = data.thumbnail;
    item.mediaLink = data.mediaLink;
    item.pubDate = data.pubDate;
    item.updatedDate = data.updatedDate;
    item.channelImage = data.channelImage;
    parser.items.add(item);

    // Reset comes last, after copying, because the same data object collects the next item.
    data.reset();
  }
}
