package unnamed;

/** Where a Play-services call's answer goes: its result (b) or its failure (a). */
public interface d64 {
    void b(Object result);

    void a(Exception failure);
}
