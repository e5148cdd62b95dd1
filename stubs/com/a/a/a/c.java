// Stand-in for the XML rule library's parser (not served by any registry): it walks a document
// with Android's XmlPullParser, namespaces off, so paths keep their prefixes
// (/rss/channel/item/media:content), and calls the rules registered for each element's path.
package com.a.a.a;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class c {
    private final HashMap rules = new HashMap();

    void add(a rule) {
        List forPath = (List) rules.get(rule.path);
        if (forPath == null) {
            forPath = new ArrayList();
            rules.put(rule.path, forPath);
        }
        forPath.add(rule);
    }

    /** Parses the stream, handing obj to every rule that matches. */
    public void a(InputStream in, Object obj) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(in, null);
        ArrayList paths = new ArrayList();
        ArrayList texts = new ArrayList();
        String path = "";
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                paths.add(path);
                texts.add(new StringBuilder());
                path = path + "/" + parser.getName();
                List forPath = (List) rules.get(path);
                for (int i = 0; forPath != null && i < forPath.size(); i++) {
                    a rule = (a) forPath.get(i);
                    for (int n = 0; n < rule.attrNames.length; n++) {
                        rule.a(n, parser.getAttributeValue(null, rule.attrNames[n]), obj);
                    }
                }
            } else if (event == XmlPullParser.TEXT) {
                if (!texts.isEmpty()) {
                    ((StringBuilder) texts.get(texts.size() - 1)).append(parser.getText());
                }
            } else if (event == XmlPullParser.END_TAG) {
                String text = texts.remove(texts.size() - 1).toString().trim();
                List forPath = (List) rules.get(path);
                for (int i = 0; forPath != null && i < forPath.size(); i++) {
                    ((a) forPath.get(i)).a(text, obj);
                }
                path = (String) paths.remove(paths.size() - 1);
            }
        }
    }
}
