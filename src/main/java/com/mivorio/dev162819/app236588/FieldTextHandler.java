/*
 * Text handler behind most of FeedParser's rules, from titles and links to dates; it holds no
 * state beyond its field name.
 */
package com.mivorio.dev162819.app236588;

/**
 * Sets one field of the item to the text of the element.
 */
final class FieldTextHandler extends com.a.a.a.a {
  final FeedParser parser;
  /** One of the literals that FeedItemData.setField compares with ==. */
  final String fieldName;

  FieldTextHandler(FeedParser parser, com.a.a.a.c parent, String elementName, String fieldName) {
    super(parent, elementName);
    this.parser = parser;
    this.fieldName = fieldName;
  }

  @Override
  public final void a(String text, Object feedItem) {
    ((FeedItemData) feedItem).setField(fieldName, text);
  }
}
