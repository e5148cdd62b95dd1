/*
 * Gathers a link element's attributes by index into FeedItemData. Type and rel are stored across
 * calls, so both must arrive before the href, which is where the link is classified.
 */
package com.mivorio.dev162819.app236588;

final class AtomLinkHandler extends com.a.a.a.a {
  final FeedParser parser;
  private String linkType = "";
  private String rel = "";
  private String href = "";

  AtomLinkHandler(FeedParser feedParser, com.a.a.a.c parent, String name, String... attrNames) {
    super(parent, name, attrNames);
    parser = feedParser;
  }

  @Override
  public final void a(int attrNameIndex, String attrValue, Object obj) {
    FeedItemData feedData = (FeedItemData)obj;
    switch (attrNameIndex) {
      case 0:
        linkType = attrValue;
        break;
      case 1:
        rel = attrValue;
        break;
      case 2:
        href = attrValue;
        // Example: type image/jpeg with rel enclosure sets media_link and thumb to the href, but
        // not link.
        if (linkType != null && linkType.indexOf("image") != -1 && rel != null && rel.equals("enclosure")) {
          feedData.setField("media_link", href);
          feedData.setField("thumb", href);
        }
        // Only a null or exactly text/html type, with rel null, self or alternate, yields the item
        // link.
        if (linkType == null || linkType.equals("text/html")) {
          if (rel == null || rel.equals("self") || rel.equals("alternate")) {
            feedData.setField("link", attrValue);
          }
        }
        break;
    }
  }
}
