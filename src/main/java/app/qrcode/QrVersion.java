/*
 * Defines a fixed table of 30 symbol versions, each with overall dimensions, data-region
 * dimensions and an error-correction block layout. The constructor sums every block group into
 * totalCodewords, and QrMatrixReader looks entries up by their dimensions. Versions 1 to 24 are
 * square, and 25 to 30 are rectangular.
 */
package app.qrcode;

public final class QrVersion
{
	public static final QrVersion[] VERSIONS;

	static
	{
		// The arguments are version, width, height, two region sizes and the block layout; for
		// example, version 1 totals 1 * (3 + 5) = 8 codewords.
		VERSIONS = new QrVersion[] { new QrVersion(1, 10, 10, 8, 8, new QrVersion.EcBlocks(5,new EcBlock(1, 3))), new QrVersion(2, 12, 12, 10, 10, new QrVersion.EcBlocks(7,new EcBlock(1, 5))), new QrVersion(3, 14, 14, 12, 12, new QrVersion.EcBlocks(10,new EcBlock(1, 8))), new QrVersion(4, 16, 16, 14, 14, new QrVersion.EcBlocks(12,new EcBlock(1, 12))), new QrVersion(5, 18, 18, 16, 16, new QrVersion.EcBlocks(14,new EcBlock(1, 18))), new QrVersion(6, 20, 20, 18, 18, new QrVersion.EcBlocks(18,new EcBlock(1, 22))), new QrVersion(7, 22, 22, 20, 20, new QrVersion.EcBlocks(20,new EcBlock(1, 30))), new QrVersion(8, 24, 24, 22, 22, new QrVersion.EcBlocks(24,new EcBlock(1, 36))), new QrVersion(9, 26, 26, 24, 24, new QrVersion.EcBlocks(28,new EcBlock(1, 44))), new QrVersion(10, 32, 32, 14, 14, new QrVersion.EcBlocks(36,new EcBlock(1, 62))), new QrVersion(11, 36, 36, 16, 16, new QrVersion.EcBlocks(42,new EcBlock(1, 86))), new QrVersion(12, 40, 40, 18, 18, new QrVersion.EcBlocks(48,new EcBlock(1, 114))), new QrVersion(13, 44, 44, 20, 20, new QrVersion.EcBlocks(56,new EcBlock(1, 144))), new QrVersion(14, 48, 48, 22, 22, new QrVersion.EcBlocks(68,new EcBlock(1, 174))), new QrVersion(15, 52, 52, 24, 24, new QrVersion.EcBlocks(42,new EcBlock(2, 102))), new QrVersion(16, 64, 64, 14, 14, new QrVersion.EcBlocks(56,new EcBlock(2, 140))), new QrVersion(17, 72, 72, 16, 16, new QrVersion.EcBlocks(36,new EcBlock(4, 92))), new QrVersion(18, 80, 80, 18, 18, new QrVersion.EcBlocks(48,new EcBlock(4, 114))), new QrVersion(19, 88, 88, 20, 20, new QrVersion.EcBlocks(56,new EcBlock(4, 144))), new QrVersion(20, 96, 96, 22, 22, new QrVersion.EcBlocks(68,new EcBlock(4, 174))), new QrVersion(21, 104, 104, 24, 24, new QrVersion.EcBlocks(56,new EcBlock(6, 136))), new QrVersion(22, 120, 120, 18, 18, new QrVersion.EcBlocks(68,new EcBlock(6, 175))), new QrVersion(23, 132, 132, 20, 20, new QrVersion.EcBlocks(62,new EcBlock(8, 163))), new QrVersion(24, 144, 144, 22, 22, new QrVersion.EcBlocks(new EcBlock(8, 156),new EcBlock(2, 155))), new QrVersion(25, 8, 18, 6, 16, new QrVersion.EcBlocks(7,new EcBlock(1, 5))), new QrVersion(26, 8, 32, 6, 14, new QrVersion.EcBlocks(11,new EcBlock(1, 10))), new QrVersion(27, 12, 26, 10, 24, new QrVersion.EcBlocks(14,new EcBlock(1, 16))), new QrVersion(28, 12, 36, 10, 16, new QrVersion.EcBlocks(18,new EcBlock(1, 22))), new QrVersion(29, 16, 36, 14, 16, new QrVersion.EcBlocks(24,new EcBlock(1, 32))), new QrVersion(30, 16, 48, 14, 22, new QrVersion.EcBlocks(28,new EcBlock(1, 49)))};
	}

	/**
	 * Describes a group of identical blocks: how many there are and the number of data codewords
	 * in each.
	 */
	public static final class EcBlock
	{
		public final int count;
		public final int dataCodewords;

		public EcBlock(int _count, int _dataCodeWords)
		{
			this.count = _count;
			this.dataCodewords = _dataCodeWords;
		}
	}

	/**
	 * Error-correction layout of a version: one or two block groups that share one
	 * error-correction count per block.
	 */
	public static final class EcBlocks
	{
		public final EcBlock[] blocks;
		public final int ecCodewordsPerBlock;

		public EcBlocks(int ecCodewordsPerBlock, EcBlock ecBlock)
		{
			this.ecCodewordsPerBlock = ecCodewordsPerBlock;
			this.blocks = new EcBlock[] {ecBlock};
		}

		// The two-block layout always uses 62 error-correction codewords per block
		public EcBlocks(EcBlock ecBlock, EcBlock ecBlock2)
		{
			this.ecCodewordsPerBlock = 62;
			this.blocks = new EcBlock[] {ecBlock, ecBlock2};
		}
	}

	public final EcBlocks ecBlocks;
	public final int height;
	public final int versionNumber;
	public final int width;
	public final int totalCodewords;

	public final int alignmentHeight;
	public final int alignmentWidth;

	public QrVersion(int versionNumber, int width, int height, int alignmentHeight, int alignmentWidth, EcBlocks ecBlocks)
	{
		this.versionNumber = versionNumber;
		this.width = width;
		this.height = height;
		// The fourth constructor argument is stored as alignmentWidth and the fifth as
		// alignmentHeight. QrMatrixReader uses alignmentWidth as the region size against width, so
		// version 25 (8, 18, 6, 16) gets regions of 6 against width and 16 against height.
		this.alignmentWidth = alignmentHeight;
		this.alignmentHeight = alignmentWidth;
		this.ecBlocks = ecBlocks;
		int ecCodewords = ecBlocks.ecCodewordsPerBlock;
		int total = 0;
		EcBlock[] ecBlockArray = ecBlocks.blocks;
		for (EcBlock ecBlock : ecBlockArray)
		{
			int dataCodewords = ecBlock.dataCodewords;
			int count = ecBlock.count;
			// Each block group adds count * (data + error-correction codewords); for version 24
			// that is 8 * (156 + 62) + 2 * (155 + 62) = 2178.
			total += count * (dataCodewords + ecCodewords);
		}
		this.totalCodewords = total;
	}

	@Override
	public final String toString()
	{
		// A version prints as its number alone.
		return String.valueOf(versionNumber);
	}

}
