/*
 * Writes each received attribute value, at any index, to the item's thumb.
 */
package com.mivorio.dev162819.app236588;

final class ThumbAttrHandlerC extends com.a.a.a.a {
  final FeedParser parser;

  ThumbAttrHandlerC(FeedParser parser, com.a.a.a.c parentHandler,
      String elementName, String... attrNames) {
    super(parentHandler, elementName, attrNames);
    this.parser = parser;
  }

  /**
   * When more than one attribute arrives, the thumb keeps the final value.
   */
  @Override
  public final void a(int attrIndex, String value, Object feedItem) {
    ((FeedItemData)feedItem).setField("thumb", value);
  }

}
