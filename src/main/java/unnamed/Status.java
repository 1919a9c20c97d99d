package unnamed;

public final class Status {
    public final int I;

    public Status(int I) {
        this.I = I;
    }
}
