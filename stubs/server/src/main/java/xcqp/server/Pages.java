package xcqp.server;

import java.nio.charset.StandardCharsets;

/** The small HTML pages the app's web views open (a goods' description, a message, a help entry). */
class Pages {

    /** A page with a title and paragraphs, the text escaped. */
    static Server.Raw html(String title, String... paragraphs) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>")
                .append(escape(title)).append("</title></head><body><h3>").append(escape(title)).append("</h3>");
        for (String p : paragraphs) {
            b.append("<p>").append(escape(p)).append("</p>");
        }
        b.append("</body></html>");
        return new Server.Raw("text/html; charset=utf-8", b.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
