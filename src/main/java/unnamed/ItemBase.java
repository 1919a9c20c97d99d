package unnamed;

public class ItemBase {
}
