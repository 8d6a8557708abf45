/*
 * Turns result objects into HTML fragments for a page. convert2html sends TableData to
 * tableData2html, which builds a bordered table row by row. It sends strings, or the toString of
 * any other object, to string2html. string2html keeps text that holds one of the tagsSet tags as
 * markup and escapes only the '<' characters that open no permitted tag. For all other text,
 * htmlToAmps and codeToStr replace each special character with an entity.
 */
package com.velmedex.planning.ejb.dataprovider;

import com.velvilia.pubserver.plugin.entitydata.TableData;
import com.velvilia.pubserver.plugin.entitydata.TableDataCell;
import com.velvilia.pubserver.plugin.entitydata.TableDataRow;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class DataProviderHelper {
    // escape sequences for special characters
    private static final String CODE_9_ESC = "&#9;";            
    private static final String CODE_10_ESC = "&#xA;";            
    private static final String CODE_13_ESC = "&#xD;";
    private static final String CODE_34_ESC = "&quot;";
    private static final String CODE_38_ESC = "&amp;";
    private static final String CODE_39_ESC = "&apos;";
    private static final String CODE_60_ESC = "&lt;";
    private static final String CODE_62_ESC = "&gt;";

    /**
     * These are literal substrings whose presence makes string2html treat input as markup. The
     * check is case-sensitive. "<table" and "<td" have no closing '>', so they also match tags
     * that carry attributes, such as "<td colspan=2>".
     */
    private static Set<String> tagsSet = new HashSet<String>();
    static {
        tagsSet.add("<b>");
        tagsSet.add("<b>");
        tagsSet.add("<i>");
        tagsSet.add("<sub>");
        tagsSet.add("<sup>");
        tagsSet.add("<title>");
        tagsSet.add("<p>");
        tagsSet.add("<ul>");
        tagsSet.add("<li>");
        tagsSet.add("<table");
        tagsSet.add("<td");
    }
    // a '<' that opens no valid tag: the tags above, their closing tags and table rows, with no event handler
    private static final Pattern NO_VALID_TAG = Pattern.compile("<(?!/?(b|i|sub|sup|title|p|ul|li)>"
            + "|/?(table|tr|td)(\\s+(?!on)[\\w-]+(=(\"[^\"<>]*\"|'[^'<>]*'|[\\w%#.-]*))?)*\\s*>)", Pattern.CASE_INSENSITIVE);

    private DataProviderHelper() {}

    /**
     * convert Object to a html - formated string for builing Webpage
     */
    public static String convert2html(Object obj) {
        if(obj == null) {
            return "";
        }
        if (obj instanceof TableData) {
            TableData table = (TableData) obj;
            return tableData2html(table);
        } else if (obj instanceof String){
            String txt = (String) obj;
                return string2html(txt);
        } else {
            // Any other type is rendered through its toString and then filtered or escaped exactly
            // like a string.
            String res = obj.toString();
            return string2html(res);
        }
    }

    //------------------------  private methods ----------------------------
    private static String tableData2html(TableData table) {
        // table as html
        String res = "";
        StringBuilder html = new StringBuilder();
        html.append("");
        try {
            html.append("<table border=\"1\">");
            for (TableDataRow tdr : table.getTableDataRows()) {
                // Identifiers go through escapeAttribute so that quotes or angle brackets cannot
                // end the attribute early. A null identifier is written as the text "null" because
                // escapeAttribute uses String.valueOf.
                html.append("<tr id=\"" + escapeAttribute(tdr.getIdentifier()) + "\">");
                for (TableDataCell tdc : tdr.getTableDataCells()) {
                    // A null span becomes 0, and any value below 1 is raised to 1. So null, 0 or
                    // -2 all give colspan="1", while 3 stays 3.
                    int colspan = nvl(tdc.getColspan(), 0);
                    colspan = colspan <1?1:colspan;
                    int rowspan = nvl(tdc.getRowspan(), 0);
                    rowspan = rowspan <1?1:rowspan;
                    String val = string2html(tdc.getValue());
                    // An empty or null cell value becomes a non-breaking space, so the cell still
                    // has content.
                    val = notEmpty(val)?val:"&nbsp;";
                    html.append("<td id=\"" + escapeAttribute(tdc.getIdentifier()) + "\" colspan=\"" + colspan + "\"  rowspan=\"" + rowspan + "\">");
                    html.append(val);
                    html.append("</td>");
                }
                html.append("</tr>");
            }
            html.append("</table>");
            // res is assigned only after the closing tag is appended. Any exception while reading
            // rows or cells therefore discards the partial markup, gets logged, and leaves an
            // empty string.
            res = html.toString();
        } catch (Exception e) {
            Logger.getLogger(DataProviderHelper.class.getName()).log(Level.SEVERE, e.getMessage(), e );
        }
       return res;
    }

    private static String string2html(String input) {
        String result = "";
        if(input == null) {
            return result;
        }
        // Example: "x<b>y</b><script>" contains "<b>", so only the '<' of "<script>" is replaced,
        // giving "x<b>y</b>&lt;script>". The pattern consumes just the '<' because the rest is a
        // lookahead. On this path '&' and '>' stay as they are.
        if(containsValidHtmlTag(input)) {
            return NO_VALID_TAG.matcher(input).replaceAll(CODE_60_ESC);
        }
        // Without a listed tag, every special character is escaped, for example "A&B<é" becomes
        // "A&amp;B&lt;&#233;".
        result = htmlToAmps(input);

        return result;
    }

    private static String htmlToAmps(String src) {
        StringBuilder builder = new StringBuilder("");
        for (int i = 0; i < src.length(); i++) {
            int code = src.charAt(i);
            String res = codeToStr(code);
            builder.append(res);
        }
        return builder.toString();
    }

    private static String codeToStr(int code) {
        String result;
        if (code == 9) {
            result = CODE_9_ESC;
        } else if (code == 10) {
            result = CODE_10_ESC;
        } else if (code == 13) {
            result = CODE_13_ESC;
        } else if (code == 34) {
            result = CODE_34_ESC;
        } else if (code == 38) {
            result = CODE_38_ESC;
        } else if (code == 39) {
            result = CODE_39_ESC;
        } else if (code == 60) {
            result = CODE_60_ESC;
        } else if (code == 62) {
            result = CODE_62_ESC;
        } else if (code >= 160) {
            result = "&#" + code + ";";
        } else {
            result = Character.toString((char) code);
        }
        return result;
    }

    private static boolean containsValidHtmlTag(String input) {
        for(String tag : tagsSet) {
            if(input.contains(tag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Escapes the five characters that could end or break a double-quoted attribute value. Here
     * the apostrophe becomes "&#39;", while codeToStr uses "&apos;".
     */
    private static String escapeAttribute(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static <T> T nvl(T v1, T v2) {
        return (v1 == null) ? v2 : v1;
    }

    private static boolean notEmpty(String s) {
        return nvl(s, "").length() > 0;
    }

    /**
     * Returns a throwable's full printed stack trace as one string by printing it into a
     * StringWriter.
     */
    public static String getStackTrace(Throwable t) {
        final StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
