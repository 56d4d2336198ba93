/*
 * The phone's PDF engine (pdfium, behind android.graphics.pdf.PdfProcessor, through which
 * PdfRenderer opens a document) as the harness plays it: Robolectric brings no native PDF engine.
 * A plain stand-in: the document's pages are its "/Type /Page" objects, each as large as its
 * MediaBox (in points; a letter page without one), and a page renders blank (white).
 * Registered in robolectric.properties (shadows=).
 */
package harness;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(value = PdfProcessor.class, isInAndroidSdk = false)
public class PdfEngine {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
    private static final Pattern SIZE = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*]");

    /** Width and height of each page, in points. */
    private final List<int[]> pages = new ArrayList<>();

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        byte[] bytes = new byte[(int) input.getStatSize()];
        // the stream is not closed: the document's descriptor stays the renderer's
        new DataInputStream(new FileInputStream(input.getFileDescriptor())).readFully(bytes);
        String document = new String(bytes, StandardCharsets.ISO_8859_1);
        Matcher page = PAGE.matcher(document);
        while (page.find()) {
            // the page's object, from its "obj" to its "endobj"
            int end = document.indexOf("endobj", page.end());
            Matcher size = SIZE.matcher(document.substring(Math.max(0, document.lastIndexOf("obj", page.start())),
                    end < 0 ? document.length() : end));
            pages.add(size.find() ? new int[] {
                    Math.round(Float.parseFloat(size.group(3)) - Float.parseFloat(size.group(1))),
                    Math.round(Float.parseFloat(size.group(4)) - Float.parseFloat(size.group(2)))} : new int[] {612, 792});
        }
        if (pages.isEmpty()) {
            throw new IOException("not a PDF document");
        }
    }

    @Implementation
    protected int getNumPages() {
        return pages.size();
    }

    @Implementation
    protected int getPageWidth(int index) {
        return pages.get(index)[0];
    }

    @Implementation
    protected int getPageHeight(int index) {
        return pages.get(index)[1];
    }

    @Implementation
    protected void retainPage(int index) {
    }

    @Implementation
    protected void releasePage(int index) {
    }

    @Implementation
    protected void renderPage(int index, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forPrinting) {
        bitmap.eraseColor(Color.WHITE);
    }

    @Implementation
    protected void ensurePdfDestroyed() {
    }
}
