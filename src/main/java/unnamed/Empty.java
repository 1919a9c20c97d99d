package unnamed;

import java.util.AbstractList;

public final class Empty extends AbstractList<Object> {
    public static final Empty INSTANCE = new Empty();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list");
    }

    @Override
    public int size() {
        return 0;
    }
}
