// Stand-in for Compose foundation's MutatePriority, lowest first.
package unnamed;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
