/*
 * Has one method, so it can be written as a lambda, and lets the parser's IOException reach the
 * caller.
 */
package image;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads an image's orientation with one header parser; -1 when the parser finds none.
 */
public interface ParserCallback {
    int read(ImageHeaderParser parser) throws IOException;
}
