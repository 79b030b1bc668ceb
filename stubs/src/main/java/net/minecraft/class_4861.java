// Stand-in for Minecraft's ForgingScreenHandler (plain): two inputs and a result; the result is recomputed when an input changes.
package net.minecraft;

public abstract class class_4861 extends class_1703 {
    protected class_4861() { super(3); }

    public abstract void method_24928();

    @Override public void onContentChanged() { method_24928(); }

    public void setInput(int slot, class_1799 stack) {
        method_7611(slot).setStack(stack);
        onContentChanged();
    }
}
