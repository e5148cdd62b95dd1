// Stand-in for the XML rule library that the feed handlers extend (not served by any registry):
// a rule for one element path. See c for the parser that calls it.
package com.a.a.a;

public abstract class a {
    final String path;
    final String[] attrNames;

    /** Registers this rule with the parser for elements at path, e.g. /rss/channel/item/title. */
    protected a(c parent, String path, String... attrNames) {
        this.path = path;
        this.attrNames = attrNames;
        parent.add(this);
    }

    /**
     * Called at the start tag of a matching element, once per attribute name in the order given;
     * value is null where the element lacks that attribute.
     */
    public void a(int attrNameIndex, String value, Object obj) {
    }

    /** Called at the end tag of a matching element with its text. */
    public void a(String text, Object obj) {
    }
}
