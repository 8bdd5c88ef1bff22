/*
 * Reassembles Ogg packets from pages read from a MediaInput. Lacing values are summed into segment
 * runs that are appended to packetBuffer, and a value below 255 ends the packet, which may span
 * pages. currentSegment keeps the position within the current page between calls, and -1 means the
 * next page header must be read first.
 */
package unnamed;

import java.io.EOFException;

public final class OggPacketReader {
	public int currentSegment = -1;
	public boolean packetEnded;
	public final ParsableBuffer packetBuffer;
	public final PageHeader pageHeader = new PageHeader();
	public int lacingOffset;

	public OggPacketReader() {
		this.packetBuffer = new ParsableBuffer(0, new byte[65025]);
	}

	// sums lacing values from the given segment until one is below 255
	public final int readSegmentLength(int startSegment) {
		// lacingOffset ends as the number of segments consumed. For example, laces 255, 255, 10
		// from segment 0 give size 520 and offset 3. At the page end the sum stops early, and the
		// last value may still be 255.
		int size = 0;
		this.lacingOffset = 0;

		int segmentLength;
		do {
			int offset = this.lacingOffset;
			int index = startSegment + offset;
			PageHeader header = this.pageHeader;
			if (index >= header.segmentCount) {
				return size;
			}
			int[] laces = header.laces;
			offset += 1;
			this.lacingOffset = offset;
			segmentLength = laces[index];
			size += segmentLength;
		} while (segmentLength == 255);

		return size;
	}

	public boolean readNextPacket(MediaInput input) throws EOFException, MediaParseException {
		Checks.checkArgument(input != null);
		// A finished packet is cleared only at the start of the next call, so the caller can read
		// it from packetBuffer in between.
		if (this.packetEnded) {
			this.packetEnded = false;
			this.packetBuffer.reset(0);
		}

		while (!this.packetEnded) {
			PageHeader header = this.pageHeader;

			if (this.currentSegment < 0) {
				// Returns false when no further page is found or the page header can't be read.
				if (!header.skipToNextPage(input, -1L) || !header.populate(input, true)) {
					return false;
				}

				int bytesToSkip = header.headerSize;
				int firstSegment;
				// skip the continued packet at the start of the page when no packet is in progress
				if ((header.flags & 1) == 1 && this.packetBuffer.limit == 0) {
					// The continued run's length is added to the bytes skipped, so those bytes are
					// never read, and reading starts at the segment after them.
					bytesToSkip += this.readSegmentLength(0);
					firstSegment = this.lacingOffset;
				} else {
					firstSegment = 0;
				}

				try {
					input.skipFully(bytesToSkip);
				} catch (EOFException e) {
					return false;
				}

				this.currentSegment = firstSegment;
			}

			int size = this.readSegmentLength(this.currentSegment);
			int nextSegment = this.currentSegment + this.lacingOffset;
			if (size > 0) {
				ParsableBuffer buffer = this.packetBuffer;
				buffer.ensureCapacity(buffer.limit + size);

				try {
					byte[] data = buffer.data;
					int limit = buffer.limit;
					// Reads into the space after the current limit, so runs from several pages
					// join into one packet.
					input.readFully(data, limit, size);
				} catch (EOFException e) {
					return false;
				}

				buffer.setLimit(buffer.limit + size);

				// The packet ends unless the last consumed lacing value was 255, which happens
				// only when the run reached the page end; reading then resumes on the next page.
				this.packetEnded = header.laces[nextSegment - 1] != 255;
			}

			// At the page's segment count the position resets to -1, so the next iteration reads a
			// new page header.
			if (nextSegment == header.segmentCount) {
				nextSegment = -1;
			}

			this.currentSegment = nextSegment;
		}

		return true;
	}
}
