/*
 * Holds one SourceWrapper and bases equality, hashing and toString on that field alone, so two
 * results with equal responses are interchangeable as map keys.
 */
package unnamed;

public final class WriteResult {
    public final SourceWrapper response;

    public WriteResult(SourceWrapper response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WriteResult) {
            return ErrorMapper.objectsEqual(this.response, ((WriteResult) obj).response);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SourceWrapper sourceWrapper = this.response;
        // A null response hashes to 0. Otherwise the hash is the response's own, which keeps
        // hashing consistent with equals.
        return sourceWrapper == null ? 0 : sourceWrapper.hashCode();
    }

    @Override
    public final String toString() {
        return "WriteResult(response=" + this.response + ")";
    }
}
