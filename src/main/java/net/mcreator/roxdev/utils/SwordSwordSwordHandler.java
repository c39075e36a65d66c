/*
 * Right-clicking with the custom sword throws three item entities. One is thrown at once, and two
 * more are queued through RoxDevMod.queueServerWork 3 and 6 ticks later, each only if the player
 * still passes m_6084_. throwSword spawns each entity with the look vector times 2.5, plays a
 * sound and registers it in flyingSwords. The END-phase tick handler reapplies that vector every
 * tick, then collects living entities other than the thrower in an expanded box around the sword.
 * It damages all of them by 20 and removes the sword on the first tick anything is hit. Entries
 * also expire once age passes 40.
 */
package net.mcreator.roxdev.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.roxdev.RoxDevMod;
import net.mcreator.roxdev.init.RoxDevModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "rox_dev")
public class SwordSwordSwordHandler {

    /**
     * One thrown sword: its entity, the vector reapplied each tick, the player excluded from hits
     * and credited as the damage source, and its tick count.
     */
    private static class FlyingSword {
        ItemEntity entity;
        Vec3 direction;
        Player thrower;
        int age;

        FlyingSword(ItemEntity entity, Vec3 direction, Player thrower) {
            this.entity = entity;
            this.direction = direction;
            this.thrower = thrower;
            this.age = 0;
        }
    }

    private static final List<FlyingSword> flyingSwords = new ArrayList<>();

    // =========================
    // RIGHT CLICK THROW
    // =========================
    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        ItemStack stack = event.getItemStack();

        if (level.m_5776_()) return;
        if (stack.m_41720_() != RoxDevModItems.SWORD_SWORD_SWORD.get()) return;

        throwSword(level, player, new ItemStack(Items.f_42388_));

        // The queued throws reuse the captured level and player but read the look vector when they
        // run, so turning between ticks spreads the three swords apart.
        RoxDevMod.queueServerWork(3, () -> {
            if (player.m_6084_()) throwSword(level, player, new ItemStack(Items.f_42383_));
        });

        RoxDevMod.queueServerWork(6, () -> {
            if (player.m_6084_()) throwSword(level, player, new ItemStack(Items.f_42430_));
        });

        // Cancelling keeps the item's normal right-click use from also running.
        event.setCanceled(true);
    }

    private static void throwSword(Level level, Player player, ItemStack swordStack) {
        // Repeats the side check because the queued tasks reach this method without passing
        // through onRightClick.
        if (level.m_5776_()) return;

        Vec3 look = player.m_20154_();
        float speed = 2.5f;
        Vec3 direction = look.m_82490_(speed);

        ItemEntity flyingItem = new ItemEntity(level, player.m_20185_(), player.m_20188_(), player.m_20189_(), swordStack);
        flyingItem.m_20242_(true);
        flyingItem.m_32010_(32767);
        // The same vector given to m_20256_ here is given again every tick in onServerTick.
        flyingItem.m_20256_(direction);

        level.m_7967_(flyingItem);

        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12520_, SoundSource.PLAYERS, 1f, 1.5f);

        flyingSwords.add(new FlyingSword(flyingItem, direction, player));
    }

    // =========================
    // FLIGHT + DAMAGE
    // =========================
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (flyingSwords.isEmpty()) return;

        Iterator<FlyingSword> iterator = flyingSwords.iterator();
        while (iterator.hasNext()) {
            FlyingSword fs = iterator.next();

            // The check comes before age++, so a sword is processed at ages 0 through 40 and
            // dropped at 41.
            if (fs.age > 40 || !fs.entity.m_6084_() || fs.entity.m_213877_()) {
                fs.entity.m_146870_();
                iterator.remove();
                continue;
            }

            fs.age++;
            fs.entity.m_20256_(fs.direction);

            Level level = fs.entity.m_9236_();
            if (!(level instanceof ServerLevel serverLevel)) continue;

            // Hitbox detection
            AABB hitBox = fs.entity.m_20191_().m_82400_(1.5);
            List<LivingEntity> hitEntities = serverLevel.m_6443_(
                    LivingEntity.class,
                    hitBox,
                    e -> e != fs.thrower && e.m_6084_()
            );

            if (!hitEntities.isEmpty()) {
                for (LivingEntity hit : hitEntities) {
                    // Every entity in the box takes 20 damage in the same tick, so one sword can
                    // hit several targets once, then it is removed.
                    hit.m_6469_(serverLevel.m_269111_().m_269333_(fs.thrower), 20f);
                }
                fs.entity.m_146870_();
                iterator.remove();
            }
        }
    }
}
