// Stand-in for Minecraft's ItemActionResult (plain; only what dev.evnenor uses).
package net.minecraft;

public enum class_9062 {
    field_47728, CONSUME, field_47731, SKIP_DEFAULT_BLOCK_INTERACTION, FAIL;

    /** The interaction result; PASS_TO_DEFAULT_BLOCK_INTERACTION and SKIP_DEFAULT_BLOCK_INTERACTION become PASS. */
    public class_1269 toActionResult() {
        return switch (this) {
            case field_47728 -> class_1269.field_5812;
            case CONSUME -> class_1269.CONSUME;
            case FAIL -> class_1269.FAIL;
            default -> class_1269.field_5811;
        };
    }
}
