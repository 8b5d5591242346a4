/*
 * Immutable pair of a byte array and a count, both set once.
 */
package app.qrcode;

public final class AlignmentInfo
{
	public final byte[] bytes;
	public final int count;

	public AlignmentInfo(int count, byte[] bytes)
	{
		this.count = count;
		this.bytes = bytes;
	}
}
