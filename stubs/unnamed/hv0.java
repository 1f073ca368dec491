// Stand-in for Compose foundation's MutatePriority, lowest first.
package unnamed;

public enum hv0 {
    Default,
    UserInput,
    PreventUserInput
}
