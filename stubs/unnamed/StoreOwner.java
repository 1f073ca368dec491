// Stand-in for the owner a keyed store entry is made for (a saveable state holder's parent registry).
package unnamed;

public interface StoreOwner {
}
