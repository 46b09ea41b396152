/*
 * Draw callback for a Canvas that shows an image partly revealed in tiles according to a progress
 * value. It takes the drawing area from the DrawScope, fits the bitmap inside it while keeping its
 * aspect ratio, and precomputes integer tile edges in both source and destination space. It then
 * draws tiles row by row until the count allowed by progress is reached.
 */
package app.audio2;

import android.graphics.Bitmap;

import k0.e_2;

import m0.DrawScope;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TiledImagePainter implements Function1 {
    public final e_2 image;
    public final float progress;

    public TiledImagePainter(e_2 image, float progress) {
        this.image = image;
        this.progress = progress;
    }

    // Draws the bitmap as a 24 x 16 grid of tiles and shows only the first (384 * progress) tiles, row by row.
    @Override
    public Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        // The long from scope.e() is split into two floats, the high 32 bits read as width and the
        // low 32 bits as height.
        float drawWidth = Float.intBitsToFloat((int) (scope.e() >> 32));
        float canvasHeight = Float.intBitsToFloat((int) (scope.e() & 4294967295L));
        if (!(drawWidth <= 0.0f) && !(canvasHeight <= 0.0f)) {
            // Clamped to 0..384: a progress of 0.5 gives 192 tiles, which is the first 8 full rows,
            // and any progress above 1 still draws all 384.
            int maxTiles = RangesKt.coerceIn((int) (384 * this.progress), 0, 384);
            if (maxTiles > 0) {
                e_2 image = this.image;
                Bitmap bitmap = image.a;
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                if (bitmapWidth > 0 && bitmapHeight > 0) {
                    float aspect = (float) bitmapWidth / bitmapHeight;
                    float drawHeight;
                    // Fits by the tighter side: a 200x100 bitmap (aspect 2) on a 300x300 canvas
                    // keeps width 300 and gets height 150, while a 100x200 bitmap (aspect 0.5)
                    // keeps height 300 and gets width 150.
                    if (aspect >= drawWidth / canvasHeight) {
                        drawHeight = drawWidth / aspect;
                    } else {
                        drawWidth = canvasHeight * aspect;
                        drawHeight = canvasHeight;
                    }
                    // Centers only vertically; the 200x100 example gets an offset of 75, but the x
                    // edges start at 0, so a narrow image sits at the left edge.
                    float vOffset = (canvasHeight - drawHeight) / 2.0F;

                    // Twenty-five edges bound 24 columns; each tile spans from one edge to the
                    // next, so neighbouring tiles share an edge and no gap is left between them.
                    int[] dstX = new int[25];
                    for (int index = 0; index < 25; index++) {
                        // Truncation to int can collapse edges: with drawWidth 10 the first edges
                        // are 0, 0, 0 and 1, giving zero-width columns that the clamp below widens
                        // to 1.
                        int x = (int) (index * drawWidth / 24 + 0.0F);
                        if (x < 0) {
                            x = 0;
                        }
                        dstX[index] = x;
                    }

                    int[] dstY = new int[17];
                    for (int index = 0; index < 17; index++) {
                        int y = (int) (index * drawHeight / 16 + vOffset);
                        if (y < 0) {
                            y = 0;
                        }
                        dstY[index] = y;
                    }

                    int[] srcX = new int[25];
                    for (int index = 0; index < 25; index++) {
                        // Integer division spreads the pixels evenly; a 100-pixel-wide bitmap gets
                        // edges 0, 4, 8, 12, 16, 20, 25, and so on, so tiles are 4 or 5 pixels
                        // wide and the last edge lands exactly on 100.
                        srcX[index] = bitmapWidth * index / 24;
                    }

                    int[] srcY = new int[17];
                    for (int index = 0; index < 17; index++) {
                        srcY[index] = bitmapHeight * index / 16;
                    }

                    int drawn = 0;
                    outer:
                    for (int row = 0; row < 16; row++) {
                        int next;
                        for (int col = 0; col < 24; col = next) {
                            // The labeled break leaves both loops once the allowed count is
                            // reached, so 30 tiles means all of row 0 and the first 6 tiles of row
                            // 1.
                            if (drawn >= maxTiles) {
                                break outer;
                            }
                            int srcLeft = srcX[col];
                            int srcTop = srcY[row];
                            next = col + 1;
                            int srcWidth = srcX[next] - srcLeft;
                            int nextRow = row + 1;
                            int srcHeight = srcY[nextRow] - srcTop;
                            int dstLeft = dstX[col];
                            int dstTop = dstY[row];
                            int dstWidth = dstX[next] - dstLeft;
                            int dstHeight = dstY[nextRow] - dstTop;
                            // Each pair is packed with the x or width value in the high 32 bits
                            // and the y or height value masked into the low 32 bits, matching how
                            // the drawing area was unpacked above.
                            long srcSize = (long) srcWidth << 32 | srcHeight & 4294967295L;
                            long srcOffset = (long) srcLeft << 32 | srcTop & 4294967295L;
                            long dstOffset = dstTop & 4294967295L | (long) dstLeft << 32;
                            // Keeps destination tiles at least one pixel wide and tall even where
                            // truncated edges coincide.
                            if (dstWidth < 1) {
                                dstWidth = 1;
                            }
                            if (dstHeight < 1) {
                                dstHeight = 1;
                            }
                            DrawScope.p(scope, image, srcOffset, srcSize, dstOffset, dstHeight & 4294967295L | (long) dstWidth << 32, 1.0f, null, 0, 960);
                            drawn++;
                        }
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
