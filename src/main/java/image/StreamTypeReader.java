/*
 * Lets several header parsers read one stream in turn; the caller must mark it first.
 */
package image;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the type from a marked stream, then resets it so that the next parser reads the same
 * header.
 */
public final class StreamTypeReader implements TypeReader {
    public final InputStream stream;

    public StreamTypeReader(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType(stream);
        } finally {
            // finally resets even when the parser throws, so the next parser still starts at the
            // mark.
            stream.reset();
        }
    }
}
