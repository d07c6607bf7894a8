/*
 * Builds a square QR code bitmap with ZXing, pixel by pixel from the bit matrix, and can paint a
 * logo over its centre.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码
 */
public class QRCodeUtils {

    /**
     * 生成中间带logo的二维码；纠错等级为H，logo占边长的五分之一，仍可识别
     *
     * @param size 边长，单位px
     * @param logo 没有时不画
     * @return 生成失败时为null
     */
    public static Bitmap createQRCodeWithLogo(String content, int size, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII content be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A one-module quiet zone instead of ZXing's wider default, so the code fills more of the
        // bitmap.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // When size is at least the code's needed width, the matrix has exactly size by size
            // cells, which the loops below read.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            // Encoding errors return null instead of throwing, so callers must check the result.
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Example: a size of 300 fills 90,000 pixels, black where a module is set and
                // white elsewhere.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap qrCode = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        qrCode.setPixels(pixels, 0, size, 0, 0, size, size);
        if (logo != null) {
            // Example: a size of 300 gives a 60 px logo spanning 120 to 180 on both axes. The logo
            // is stretched to that square whatever its own shape.
            int logoSize = size / 5;
            int left = (size - logoSize) / 2;
            // A null source rect draws the whole logo.
            new Canvas(qrCode).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        }
        return qrCode;
    }
}
