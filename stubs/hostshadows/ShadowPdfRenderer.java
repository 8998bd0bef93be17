/* Stand-in for the platform's PDF renderer (android.graphics.pdf.PdfRenderer and its pages): the host,
 * Robolectric, runs that class without its native side, so a document has no pages there. This shadow,
 * registered in src/test/resources/robolectric.properties, opens the document with Apache PDFBox and
 * renders a page into the caller's bitmap with it. Only what the app calls is here: the page count,
 * opening, measuring (in points) and rendering a page to fill the whole bitmap, and closing. */
package hostshadows;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.rendering.RenderDestination;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /** The open documents, by renderer, for their pages. */
    private static final Map<PdfRenderer, PDDocument> DOCUMENTS = new ConcurrentHashMap<>();

    @RealObject
    private PdfRenderer realRenderer;
    private ParcelFileDescriptor input;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        // The renderer owns the descriptor and closes it in close(); the stream is not closed here.
        byte[] bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes();
        DOCUMENTS.put(realRenderer, Loader.loadPDF(bytes));
    }

    @Implementation
    protected int getPageCount() {
        return DOCUMENTS.get(realRenderer).getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) throws ReflectiveOperationException {
        Constructor<PdfRenderer.Page> page = PdfRenderer.Page.class.getDeclaredConstructor(PdfRenderer.class, int.class);
        page.setAccessible(true);
        return page.newInstance(realRenderer, index);
    }

    @Implementation
    protected void close() throws IOException {
        PDDocument document = DOCUMENTS.remove(realRenderer);
        if (document != null) {
            document.close();
            input.close();
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private PDDocument document;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.document = DOCUMENTS.get(renderer);
            this.index = index;
        }

        /** The page as shown: its crop box, turned by its rotation. */
        private float[] size() {
            PDPage page = document.getPage(index);
            float w = page.getCropBox().getWidth();
            float h = page.getCropBox().getHeight();
            return page.getRotation() % 180 == 0 ? new float[]{w, h} : new float[]{h, w};
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return (int) size()[0];
        }

        @Implementation
        protected int getHeight() {
            return (int) size()[1];
        }

        /** The app passes neither a clip nor a transform: the page is scaled to fill the bitmap. */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) throws IOException {
            int w = destination.getWidth();
            int h = destination.getHeight();
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = image.createGraphics();
            // PDFBox clears the page with the background colour first: transparent, as the bitmap starts.
            graphics.setBackground(new Color(0, 0, 0, 0));
            float[] size = size();
            RenderDestination target = renderMode == PdfRenderer.Page.RENDER_MODE_FOR_PRINT ? RenderDestination.PRINT : RenderDestination.VIEW;
            new PDFRenderer(document).renderPageToGraphics(index, graphics, w / size[0], h / size[1], target);
            graphics.dispose();
            int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
            destination.setPixels(pixels, 0, w, 0, 0, w, h);
        }

        @Implementation
        protected void close() {
        }
    }
}
