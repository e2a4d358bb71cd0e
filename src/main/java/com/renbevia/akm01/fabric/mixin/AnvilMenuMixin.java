package com.renbevia.akm01.fabric.mixin;

import com.renbevia.akm01.platform.AnvilHook;

import net.minecraft.class_1706;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Clears the anvil result after createResult whenever AnvilHook forbids the inputs.
 */
@Mixin(class_1706.class)
public abstract class AnvilMenuMixin {

    /**
     * Runs at TAIL so it overrides whatever result the vanilla anvil logic produced.
     */
    @Inject(method = "createResult", at = @At("TAIL"))
    private void akm01$blockBianshenqiAnvil(CallbackInfo ci) {
        class_1706 self = (class_1706) (Object) this;
        boolean forbidden = AnvilHook.isForbidden(
                self.method_7611(0).method_7677(),  // left slot
                self.method_7611(1).method_7677()); // right slot
        if (!forbidden) {
            return;
        }
        // Empty the result slot and resync the menu.
        self.method_7611(2).method_7673(class_1799.field_8037);
        // Without this broadcast the client keeps showing the stale result item until the next
        // update.
        self.method_7623();
    }
}
