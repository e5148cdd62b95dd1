/*
 * Attribute handler that FeedParser uses for xml:base on the feed and on each entry.
 */
package com.mivorio.dev162819.app236588;

/**
 * Sets one field of the item to an attribute of the element, where the element has it.
 */
final class FieldAttrHandler extends com.a.a.a.a {
  final FeedParser parser;
  /** One of the literals that FeedItemData.setField compares with ==. */
  final String fieldName;

  FieldAttrHandler(FeedParser parser, com.a.a.a.c parent, String elementName, String fieldName,
      String attrName) {
    super(parent, elementName, attrName);
    this.parser = parser;
    this.fieldName = fieldName;
  }

  @Override
  public final void a(int attrIndex, String value, Object feedItem) {
    // A null value leaves the field as it was rather than clearing it.
    if (value != null) {
      ((FeedItemData) feedItem).setField(fieldName, value);
    }
  }
}
