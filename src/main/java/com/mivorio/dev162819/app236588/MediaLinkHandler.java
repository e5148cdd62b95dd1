/*
 * Reads a media element's URL and then its type by attribute index. When the type contains image,
 * the URL becomes media_link, and also the thumb if none is set yet.
 */
package com.mivorio.dev162819.app236588;

final class MediaLinkHandler extends com.a.a.a.a {
  final FeedParser parser;
  private String linkUrl = "";
  private String linkType = "";

  MediaLinkHandler(FeedParser feedParser, com.a.a.a.c parent, String name, String... attrNames) {
    super(parent, name, attrNames);
    parser = feedParser;
  }

  @Override
  public final void a(int attrIndex, String value, Object obj) {
    FeedItemData feedData = (FeedItemData)obj;
    switch (attrIndex) {
      case 0:
        linkUrl = value;
        break;
      case 1:
        linkType = value;
        if (linkType != null && linkType.indexOf("image") != -1) {
          // An earlier thumb wins, but media_link is overwritten on every image match.
          if ("".equals(feedData.thumbnail)) {
            feedData.setField("thumb", linkUrl);
          }
          feedData.setField("media_link", linkUrl);
        }
        break;
    }
  }
}
