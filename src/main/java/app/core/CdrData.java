package app.core;

/**
 * Mutable record of a type, a direction, a timestamp and a value.
 */
public final class CdrData {

    public int dir;
    public long timestamp;
    public int type;
    public int value;

    public CdrData(int type, int dir) {
        this.type = type;
        this.dir = dir;
    }

    public CdrData() {
    }

    public int getDir() {
        return this.dir;
    }

    public void setDir(int mDir) {
        this.dir = mDir;
    }

    public void setTimestamp(long ts) {
        this.timestamp = ts;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public void setValue(int mValue) {
        this.value = mValue;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CdrData.class != o.getClass()) return false;

        CdrData cdrData = (CdrData) o;

        // Value is not part of equality. Two records that differ only in value are equal and
        // collide as set or map keys.
        return timestamp == cdrData.timestamp &&
                type == cdrData.type &&
                dir == cdrData.dir;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into 32 bits, e.g. 0x100000002 gives 1 ^ 2 = 3. Uses the same
        // fields as equals, so equal records hash alike.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + type;
        result = 31 * result + dir;
        return result;
    }

    @Override
    public String toString() {
        return "CDRData{" +
                "ts=" + timestamp +
                ", type=" + type +
                ", dir=" + dir +
                ", value=" + value +
                '}';
    }
}
