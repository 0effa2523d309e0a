// Stand-in for PdfViewPager 1.x es.voghdev.pdfviewpager.library.adapter.PdfErrorHandler.
package es.voghdev.pdfviewpager.library.adapter;

public interface PdfErrorHandler {
    void onPdfError(Throwable t);
}
