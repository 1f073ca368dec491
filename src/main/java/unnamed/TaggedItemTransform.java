package unnamed;

/// The change HarborTask's default case makes to the stored item it finds or creates.
public interface TaggedItemTransform {
    TaggedItem apply(TaggedItem item);
}
