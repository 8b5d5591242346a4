package app.identity;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * UniqueIdGenerator generates random 22-character identifiers.
 */
public final class UniqueIdGenerator {

    public static final byte VERSION_FLAG = Byte.parseByte("01110000", 2);
    public static final byte VERSION_MASK = Byte.parseByte("00001111", 2);

    /**
     * Encodes a random {@link UUID}, with the high bits of its first byte replaced,
     * as a URL-safe Base64 string cut to 22 characters.
     *
     * @return a 22 chars identifier
     */
    public static String generateId() {
        final UUID uuid = UUID.randomUUID();

        // Sixteen UUID bytes plus one extra byte. The first 22 Base64 characters carry 132 bits:
        // all 16 UUID bytes and the high 4 bits of the extra byte.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[17]);
        byteBuffer.putLong(uuid.getMostSignificantBits());
        byteBuffer.putLong(uuid.getLeastSignificantBits());

        final byte[] uuidBytes = byteBuffer.array();
        uuidBytes[16] = uuidBytes[0]; // the 17th byte keeps a copy of the original first byte

        final byte b = uuidBytes[0];
        // Keeps the low nibble and forces the high nibble to 0111. For example, 0xA3 becomes 0x73.
        uuidBytes[0] = (byte) ((b & VERSION_MASK) | VERSION_FLAG);

        final byte[] encoded = Base64.encode(uuidBytes, 11); // URL_SAFE | NO_WRAP | NO_PADDING
        return new String(encoded, Charset.defaultCharset()).substring(0, 22); // keep the first 22 characters
    }
}
