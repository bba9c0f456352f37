/*
 * Takes over drawing, rendering and setup of the random race selector screen. Each frame, onRender
 * clears the button lists and calls the container render, which reaches onDrawBackgroundLayer.
 * That method draws the texture and adds a Select button, plus left and right arrows when the
 * player's choose-race stat is true. Each button sends a ButtonPressedMessage with its ID to the
 * server and also runs handleButtonAction locally. That method maps ID 0 to the random pick, 1 to
 * the human selector and 2 to the shinigami selector.
 */
package net.mcreator.bleachawakenedaddon.mixin;

import bleachawaken.deephantom.com.BleachawakenMod;
import bleachawaken.deephantom.com.gui.GUIRandomSelectorGui;
import bleachawaken.deephantom.com.gui.GUIRandomSelectorGuiWindow;
import bleachawaken.deephantom.com.procedures.OpenHumanSelectorGUIProcedure;
import bleachawaken.deephantom.com.procedures.OpenShinigamiSelectorGUIProcedure;
import bleachawaken.deephantom.com.procedures.RandomSelectedProcProcedure;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.bleachawakenedaddon.PlayerStats;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GUIRandomSelectorGuiWindow.class)
public abstract class RaceRandomSelectorUIMixin extends ContainerScreen<GUIRandomSelectorGui.GuiContainerMod> {
    /**
     * Shadowed fields resolve to the target screen's own world, position and player, so the button
     * handlers read the values that screen holds.
     */
    @Shadow
    private World world;
    @Shadow
    private int x, y, z;
    @Shadow
    private PlayerEntity entity;

    public RaceRandomSelectorUIMixin(GUIRandomSelectorGui.GuiContainerMod container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, playerInventory, title);
    }

    /**
     * Runs the chosen procedure on this side with a dependency map of world, x, y, z and entity,
     * where x, y and z are boxed as Integer. Any button ID other than 0, 1 or 2 does nothing.
     */
    private static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
        World world = entity.field_70170_p;
        // Returns early when the world's check on the block at x, y, z fails, so no procedure runs
        // for that position.
        if (!world.func_175667_e(new BlockPos(x, y, z)))
            return;
        if (buttonID == 0) {

            RandomSelectedProcProcedure.executeProcedure(Stream
                    .of(
                            new AbstractMap.SimpleEntry<>("world", world),
                            new AbstractMap.SimpleEntry<>("x", x),
                            new AbstractMap.SimpleEntry<>("y", y),
                            new AbstractMap.SimpleEntry<>("z", z),
                            new AbstractMap.SimpleEntry<>("entity", entity))
                    .collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
        }
        if (buttonID == 1) {

            OpenHumanSelectorGUIProcedure.executeProcedure(Stream
                    .of(
                            new AbstractMap.SimpleEntry<>("world", world),
                            new AbstractMap.SimpleEntry<>("x", x),
                            new AbstractMap.SimpleEntry<>("y", y),
                            new AbstractMap.SimpleEntry<>("z", z),
                            new AbstractMap.SimpleEntry<>("entity", entity))
                    .collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
        }
        if (buttonID == 2) {

            OpenShinigamiSelectorGUIProcedure.executeProcedure(Stream
                    .of(
                            new AbstractMap.SimpleEntry<>("world", world),
                            new AbstractMap.SimpleEntry<>("x", x),
                            new AbstractMap.SimpleEntry<>("y", y),
                            new AbstractMap.SimpleEntry<>("z", z),
                            new AbstractMap.SimpleEntry<>("entity", entity))
                    .collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
        }
    }

    @Inject(
            at = {@At("HEAD")},
            method = {"drawGuiContainerBackgroundLayer"},
            cancellable = true
    )
    private void onDrawBackgroundLayer(MatrixStack ms, float partialTicks, int gx, int gy, CallbackInfo ci) {
        // Cancelling replaces the original background drawing with the steps below.
        ci.cancel();
        RenderSystem.color4f(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("bleachawaken:textures/screens/random_selector.png"));
        // Draws the whole 425 by 185 texture, starting 128 pixels left of and 11 pixels above the
        // container's left and top corner.
        func_238463_a_(ms, field_147003_i - 128, field_147009_r - 11, 0, 0, 425, 185, 425, 185);

        // buttons are re-added every frame; onRender clears them before drawing
        this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 56, 20, new StringTextComponent("Select"), e -> {
            // The server gets the same button ID and position in a packet, while the local call
            // runs the procedure on this side too. The value z is read from the shadowed field,
            // like this.x and this.y.
            BleachawakenMod.PACKET_HANDLER.sendToServer(new GUIRandomSelectorGui.ButtonPressedMessage(0, this.x, this.y, z));
            handleButtonAction(entity, 0, this.x, this.y, z);
        }));
        // The stat is cast straight to boolean, so it must hold a Boolean. When it is false, only
        // the Select button is added.
        if((boolean)PlayerStats.GetStat(entity.getPersistentData(), PlayerStats.getFullKey(PlayerStats.choose_race_key))) {
            // ID 1 is the right arrow, which opens the human selector. ID 2, added next, is the
            // left arrow, which opens the shinigami selector.
            this.func_230480_a_(new Button(this.field_147003_i + 123, this.field_147009_r + 178, 18, 20, new StringTextComponent(">"), e -> {
                BleachawakenMod.PACKET_HANDLER.sendToServer(new GUIRandomSelectorGui.ButtonPressedMessage(1, this.x, this.y, z));
                handleButtonAction(entity, 1, this.x, this.y, z);
            }));
            this.func_230480_a_(new Button(this.field_147003_i + 33, this.field_147009_r + 178, 18, 20, new StringTextComponent("<"), e -> {
                BleachawakenMod.PACKET_HANDLER.sendToServer(new GUIRandomSelectorGui.ButtonPressedMessage(2, this.x, this.y, z));
                handleButtonAction(entity, 2, this.x, this.y, z);
            }));
        } //if not true, just show the select button

        RenderSystem.disableBlend();
    }

    @Inject(
            at = {@At("HEAD")},
            method = {"render"},
            cancellable = true
    )
    private void onRender(MatrixStack ms, int mouseX, int mouseY, float partialTicks, CallbackInfo ci) {
        // The original render is cancelled and replaced by this sequence.
        ci.cancel();
        func_230446_a_(ms);
        // Both the button list and the child list are emptied before the super render, which
        // reaches the background layer that re-adds the buttons. Without this step, one more set
        // of buttons would pile up each frame.
        field_230710_m_.clear();
        field_230705_e_.clear();
        // This super call goes to ContainerScreen's render rather than the cancelled target
        // method, so this injection is not entered again.
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
    }
    @Inject(
            at = {@At("HEAD")},
            method = {"init"},
            cancellable = true
    )
    private void onInit(Minecraft minecraft, int width, int height, CallbackInfo ci) {

        // The original init is cancelled and only the superclass setup runs, so the buttons come
        // from the per-frame drawing instead.
        ci.cancel();
        super.func_231158_b_(minecraft, width, height);
        // Turns on key repeat events through the keyboard listener while the screen is open.
        minecraft.field_195559_v.func_197967_a(true);
    }
}
