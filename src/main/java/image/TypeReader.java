/*
 * Has one method, so a lambda can stand in, and an IOException from the parser passes to the
 * caller.
 */
package image;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads an image's type with one header parser; UNKNOWN when the parser does not recognise it.
 */
public interface TypeReader {
    ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException;
}
