/*
 * Accumulates the fields of one parsed feed item, which handlers fill through setField using a
 * field-name key. reset clears the per-item fields for the next item, but keeps the feed base URL,
 * the channel image and the default date. Links are resolved against an item base built from
 * feed_xmlbase and xmlbase, so those must be set before the links they apply to. findThumbnail
 * falls back to the first image in some HTML.
 */
package com.mivorio.dev162819.app236588;

import android.content.ContentResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class FeedItemData {

  /**
   * Set once a pubdate or updated value is given; reset clears it.
   */
  boolean dateSet;

  String title;
  String link;
  String thumbnail;
  String description;
  String content;
  private String baseUrl;

  String pubDate;
  String defaultDate;
  String encodedContent;
  String updatedDate;

  String mediaLink;

  boolean fullText = false;

  boolean valid;

  ContentResolver contentResolver;
  long timestamp;
  boolean cacheEnabled;

  /**
   * Feed-level base from feed_xmlbase; unlike baseUrl it survives reset.
   */
  private String feedBaseUrl;
  String channelImage;

  FeedItemData(ContentResolver cr, long time, boolean enableEncodedContent, boolean isFullText) {
    cacheEnabled = enableEncodedContent;
    contentResolver = cr;
    timestamp = time;
    fullText = isFullText;

    // Items without a pubdate keep this construction-time value, because reset copies it into
    // pubDate.
    defaultDate = DateUtils.getCurrentDate();

    this.reset();

    feedBaseUrl = "";
    channelImage = "";
  }

  public final void reset() {
    title = "";
    link = "";
    mediaLink = "";
    thumbnail = "";
    description = "";
    content = "";
    pubDate = defaultDate;
    updatedDate = "";
    encodedContent = "";
    baseUrl = "";
    valid = true;
    dateSet = false;
  }

  public final void setField(String fieldName, String value) {
    // Keys are compared with ==, so a branch is chosen only for the same interned string, such as
    // a matching literal. Unknown keys are ignored.
    if (fieldName == "title") {
      title = value;
    } else if (fieldName == "link") {
      if(value.startsWith("/")) {
        value = value.substring(1);
      }
      String urlBaseStr = value;

      if(null != urlBaseStr) {
        if (!baseUrl.equals("") && (urlBaseStr.indexOf("http://") == -1) && (urlBaseStr.indexOf("https://") == -1)) {
          link = baseUrl + "/" + urlBaseStr;
        } else {
          link = urlBaseStr;
        }
      }

      link = link.replaceAll("\0", "");
      link = link.trim();

    } else if (fieldName == "media_link") {
      if(value.startsWith("/")) {
        value = value.substring(1);
      }
      String mediaLinkStr = value;

      if(null != mediaLinkStr) {
        if (!baseUrl.equals("") && (mediaLinkStr.indexOf("http://") == -1) && (mediaLinkStr.indexOf("https://") == -1)) {
          mediaLink = baseUrl + "/" + mediaLinkStr;
        } else {
          mediaLink = mediaLinkStr;
        }
      }

      // Unlike link, the media link is not trimmed.
      mediaLink = mediaLink.replaceAll("\0", "");

    } else if (fieldName == "description") {
      // Repeated values accumulate with one space between them, so a then b gives a b; only reset
      // clears them.
      if (!description.equals(""))
        description = description + " ";
      description = description + value;
    } else if (fieldName == "content") {
      if (!content.equals(""))
        content = content + " ";
      content = content + value;
    } else if (fieldName == "pubdate") {
      dateSet = true;
      pubDate = DateUtils.formatDate(value);
    } else if (fieldName == "updated") {
      dateSet = true;
      updatedDate = DateUtils.formatDate(value);
    } else if (fieldName == "thumb") {
      thumbnail = value;
    } else if (fieldName == "encoded") {
      encodedContent = value;
    } else if (fieldName == "xmlbase") {
      //set the base url for this item
      String xmlBasePath = value;

      if(xmlBasePath.startsWith("/")) {
        xmlBasePath = xmlBasePath.substring(1);
      }
      if( xmlBasePath.endsWith("/") ) {
        xmlBasePath = xmlBasePath.substring(0, xmlBasePath.length()-1);
      }

      if( baseUrl.equals("") ) {
        if( !feedBaseUrl.equals("")) {
          baseUrl = feedBaseUrl + "/" + xmlBasePath;
        } else {
          baseUrl = xmlBasePath;
        }
      } else {
        baseUrl = baseUrl + "/" + xmlBasePath;
      }
    } else if (fieldName == "feed_xmlbase") {
      String xmlBasePath = value;
      int lastSlash = xmlBasePath.lastIndexOf("/");
      int lastDot = xmlBasePath.indexOf(".", lastSlash);
      if(-1 != lastSlash && -1 != lastDot)
        xmlBasePath = xmlBasePath.substring(0, lastSlash);
      if( xmlBasePath.endsWith("/") ) {
        xmlBasePath = xmlBasePath.substring(0, xmlBasePath.length()-1);
      }
      feedBaseUrl = xmlBasePath;

    } else if (fieldName == "channel_image") {
      channelImage = value;
    }
  }

  /**
   * Returns true only when this call finds a non-empty src on the first img element. An existing
   * thumbnail is kept and gives false. The src is stored as written, not resolved against baseUrl.
   */
  final boolean findThumbnail(String html) {
    if (null == thumbnail || thumbnail.equals("")) {
      //Use Jsoup for parsing the HTML document
      Document doc = Jsoup.parse(html);
      if(null == doc)
          doc = Jsoup.parseBodyFragment(html);
      if(null != doc) {
          //Try to get the img tag from the HTML document.
          Element image = doc.select("img").first();
          if(null != image) {
              thumbnail = image.attr("src");
          }
      }

      if (null != thumbnail && !thumbnail.equals(""))
        return true;
    }
    return false;
  }
}
