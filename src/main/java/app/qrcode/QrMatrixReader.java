/*
 * Validates a module matrix against the QrVersion table, then copies the inside of each data
 * region into one compact matrix. Later reads go through isDataBit, which wraps out-of-range
 * coordinates and marks each visited position in a same-size mask. readCorner packs eight such
 * reads into one 8-bit value. The constructor sets the version, the codewords matrix and the mask
 * that every read relies on.
 */
package app.qrcode;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;

public final class QrMatrixReader
{
	public final Object mask;
	public final Object codewords;
	public final Object version;

	public QrMatrixReader(BitMatrix bitMatrix)
		throws FormatException
	{
		int matrixX = bitMatrix.getHeight();
		// The height must be even and between 8 and 144, and the width must be even; anything else
		// throws FormatException.
		if (matrixX >= 8 && matrixX <= 144 && (matrixX & 0x1) == 0)
		{
			int matrixW = bitMatrix.getWidth();
			QrVersion[] versions = QrVersion.VERSIONS;
			if ((matrixX & 0x1) == 0 && (matrixW & 0x1) == 0)
			{
				QrVersion matched;
				int next;
				int width;
				int candidateWidth;
				for (int index = 0; index < 30; index = next)
				{
					QrVersion qrVersion = versions[index];
					candidateWidth = qrVersion.width;
					next = index + 1;
					// A version matches when its width equals the matrix height and its height
					// equals the matrix width; if none of the 30 entries matches, FormatException
					// is thrown.
					if ((candidateWidth == matrixX) && (qrVersion.height == matrixW))
					{
						matched = versions[index];
						this.version = matched;
						width = matched.width;
						int height = matched.height;
						if (bitMatrix.getHeight() != width)
						{
							throw new IllegalArgumentException("Dimension of bitMarix must match the version size");
						}
						int regionWidth = matched.alignmentWidth;
						int regionHeight = matched.alignmentHeight;
						// Version 10 (32 by 32, regions of 14) gives 2 by 2 regions and a 28 by 28
						// result, since 32 / 14 is 2.
						int regionRows = width / regionWidth;
						int regionColumns = height / regionHeight;
						BitMatrix newBitMatrix = new BitMatrix(regionColumns * regionHeight, regionRows * regionWidth);
						// Copy the inside of every region into one matrix, skipping the border modules around each region
						for (int regionRow = 0; regionRow < regionRows; regionRow++)
						{
							int rowOffset = regionRow * regionWidth;
							for (int regionColumn = 0; regionColumn < regionColumns; regionColumn++)
							{
								int columnOffset = regionColumn * regionHeight;
								for (int rowInRegion = 0; rowInRegion < regionWidth; rowInRegion++)
								{
									// Each region spans its size plus 2 modules, and the +1 skips
									// its top border; in version 10, region row 1 reads its first
									// row from source row 1 * 16 + 1 = 17.
									int readRow = regionRow * (regionWidth + 2) + 1 + rowInRegion;
									int writeRow = rowOffset + rowInRegion;
									for (int columnInRegion = 0; columnInRegion < regionHeight; columnInRegion++)
									{
										if (bitMatrix.get(regionColumn * (regionHeight + 2) + 1 + columnInRegion, readRow))
										{
											newBitMatrix.set(columnOffset + columnInRegion, writeRow);
										}
									}
								}
							}
						}
						this.codewords = newBitMatrix;
						// The mask starts all clear and has the same dimensions as the codewords
						// matrix.
						this.mask = new BitMatrix(((BitMatrix)this.codewords).getWidth(), ((BitMatrix)this.codewords).getHeight());
						
						return;
					}
				}
				throw FormatException.getFormatInstance();
			}
			else
			{
				throw FormatException.getFormatInstance();
			}
		}
		else
		{
			throw FormatException.getFormatInstance();
		}
	}

	/**
	 * Negative coordinates and rows past the bottom wrap around; columns must lie inside the matrix.
	 */
	public final boolean isDataBit(int row, int column, int numRows, int numColumns)
	{
		// Negative coordinates wrap around to the opposite side of the matrix
		int rowWrap = 4 - ((numRows + 4) & 0x7);
		int columnWrap = 4 - ((numColumns + 4) & 0x7);
		// With numRows 10 and numColumns 16, rowWrap is 4 - (14 & 7) = -2, so row -1 becomes 9 and
		// column 5 becomes 3.
		if (row < 0)
		{
			row += numRows;
			column = rowWrap + column;
		}
		if (column < 0)
		{
			column += numColumns;
			row += columnWrap;
		}
		if (row >= numRows)
		{
			row -= numRows;
		}
		((BitMatrix)mask).set(column, row);
		// Every read records its final position in the mask before returning the codeword bit.
		return ((BitMatrix)codewords).get(column, row);
	}

	// Reads eight modules around (row, column) into one value, first module in the highest bit
	public final int readCorner(int row, int column, int numRows, int numColumns)
	{
		// The reads take two modules from row - 2, three from row - 1 and three from row; if only
		// (row, column) is set the result is 1, and if only the first read is set it is 128.
		int value = isDataBit(row - 2, column - 2, numRows, numColumns) ? 1 : 0;
		value <<= 1;
		if (isDataBit(row - 2, column - 1, numRows, numColumns))
		{
			value |= 1;
		}
		value <<= 1;
		if (isDataBit(row - 1, column - 2, numRows, numColumns))
		{
			value |= 1;
		}
		value <<= 1;
		if (isDataBit(row - 1, column - 1, numRows, numColumns))
		{
			value |= 1;
		}
		value <<= 1;
		if (isDataBit(row - 1, column, numRows, numColumns))
		{
			value |= 1;
		}
		value <<= 1;
		if (isDataBit(row, column - 2, numRows, numColumns))
		{
			value |= 1;
		}
		value <<= 1;
		if (isDataBit(row, column - 1, numRows, numColumns))
		{
			value |= 1;
		}
		value <<= 1;
		if (isDataBit(row, column, numRows, numColumns))
		{
			value |= 1;
		}
		return value;
	}
}
