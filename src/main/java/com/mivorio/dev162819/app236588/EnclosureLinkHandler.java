/*
 * Reads an enclosure's type and then its URL by attribute index. When the URL arrives and the
 * stored type contains image, the URL becomes the item's thumb.
 */
package com.mivorio.dev162819.app236588;

final class EnclosureLinkHandler extends com.a.a.a.a {
  final FeedParser parser;
  private String linkType = "";
  private String enclosureUrl = "";

  EnclosureLinkHandler(FeedParser feedParser, com.a.a.a.c parent, String name, String... attrNames) {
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
        // Example: type image/png sets thumb, while audio/mpeg writes nothing, since thumb is the
        // only field set here.
        enclosureUrl = attrValue;
        if (linkType != null && linkType.indexOf("image") != -1) {
          feedData.setField("thumb", enclosureUrl);
        }
        break;
    }
  }
}
