/*
 * Runs on a right-click with DRAGON_MUILTITOOL when level.m_5776_() is false. It spawns 30 armor
 * stands high above the player, each carrying an item display whose NBT shows a diamond sword at
 * scale 12, and records them in giantSwords. The server tick lowers each tracked stand by 0.4 per
 * tick. A stand triggers explodeAndDamage when a block at or just below it fails m_60795_, or when
 * another living non-armor-stand entity is near. explodeAndDamage deals 1000 damage to every such
 * entity within 6 blocks except the thrower. Entries are removed after exploding, when the stand
 * stops passing m_6084_, or once age passes 400.
 */
package net.mcreator.roxdev.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.roxdev.init.RoxDevModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "rox_dev")
public class DragonMuiltitoolHandler {
    /**
     * Tracks one falling sword: the stand that moves, the display riding it, the player excluded
     * from hits, and how many ticks it has been updated.
     */
    private static class FallingGiantSword {
        ArmorStand stand;
        Display.ItemDisplay display;
        Player thrower;
        int age;

        FallingGiantSword(ArmorStand stand, Display.ItemDisplay display, Player thrower) {
            this.stand = stand;
            this.display = display;
            this.thrower = thrower;
            this.age = 0;
        }
    }

    /**
     * Filled by onRightClick and drained by onServerTick through its iterator. Entries persist
     * across ticks until one of the removal cases fires.
     */
    private static final List<FallingGiantSword> giantSwords = new ArrayList<>();

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        ItemStack stack = event.getItemStack();
        if (level.m_5776_())
            return;

        // Only trigger for dragon muiltitool
        if (stack.m_41720_() == RoxDevModItems.DRAGON_MUILTITOOL.get()) {
            // Drop 30 giant swords at random spots around the player
            double px = player.m_20185_();
            double pz = player.m_20189_();
            double py = player.m_20186_() + 30; // spawn height
            for (int i = 0; i < 30; i++) {
                // Calculate random position within a 40x40 area
                double rx = px + (level.f_46441_.m_188501_() - 0.5) * 40;
                double rz = pz + (level.f_46441_.m_188501_() - 0.5) * 40;
                // Add random height offset
                double ry = py + (level.f_46441_.m_188501_() * 10); // 0 to +10 blocks

                // Create invisible, invulnerable armor stand carrier
                ArmorStand stand = new ArmorStand(EntityType.f_20529_, level);
                stand.m_6034_(rx, ry, rz);
                stand.m_6842_(true);
                stand.m_20242_(true);
                stand.m_20331_(true);

                // Create visible item display
                Display.ItemDisplay display = new Display.ItemDisplay(EntityType.f_268643_, level);
                display.m_6034_(rx, ry, rz);
                // tag goes through m_20240_ first, so an existing "transformation" entry can be
                // found and reused below. After editing, the same tag is passed to m_20258_.
                CompoundTag tag = new CompoundTag();
                display.m_20240_(tag);
                CompoundTag itemTag = new CompoundTag();
                itemTag.m_128359_("id", "minecraft:diamond_sword");
                itemTag.m_128344_("Count", (byte) 1);
                tag.m_128365_("item", itemTag);
                CompoundTag transform = tag.m_128441_("transformation") ? tag.m_128469_("transformation")
                        : new CompoundTag();
                ListTag scale = new ListTag();
                // The same 12.0 is used for all three scale entries, and the four rotation values
                // are stored as left_rotation.
                scale.add(FloatTag.m_128566_(12.0f));
                scale.add(FloatTag.m_128566_(12.0f));
                scale.add(FloatTag.m_128566_(12.0f));
                transform.m_128365_("scale", scale);
                ListTag rotation = new ListTag();
                rotation.add(FloatTag.m_128566_(1.0f));
                rotation.add(FloatTag.m_128566_(0.0f));
                rotation.add(FloatTag.m_128566_(0.0f));
                rotation.add(FloatTag.m_128566_(0.0f));
                transform.m_128365_("left_rotation", rotation);
                tag.m_128365_("transformation", transform);
                display.m_20258_(tag);

                // Add to world and mount visual to the armor stand
                level.m_7967_(stand);
                level.m_7967_(display);
                // Both entities are added to the level before the display is mounted. The tick
                // moves only the stand, and the player is stored as thrower so both hit searches
                // skip them.
                display.m_20329_(stand);

                // Track for movement and explosion
                giantSwords.add(new FallingGiantSword(stand, display, player));
            }
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11894_, SoundSource.PLAYERS, 2.0f,
                    0.5f);
            // Set cooldown for 5 seconds (100 ticks)
            player.m_36335_().m_41524_(stack.m_41720_(), 100);
            // Cancelling stops any further right-click handling of the item once the swords are
            // spawned and the cooldown set.
            event.setCanceled(true);
        }
    }

    // Tick giant swords: move down, explode if hit entity/block
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END)
            return;
        if (giantSwords.isEmpty())
            return;
        Iterator<FallingGiantSword> iter = giantSwords.iterator();
        while (iter.hasNext()) {
            FallingGiantSword fs = iter.next();
            // age is checked before it increases, so a sword that never hits anything makes 401
            // moves, about 160 blocks, before it is cleaned up here.
            if (fs.age > 400 || !fs.stand.m_6084_()) {
                // Clean up if too old or removed
                if (fs.display.m_6084_())
                    fs.display.m_146870_();
                if (fs.stand.m_6084_())
                    fs.stand.m_146870_();
                iter.remove();
                continue;
            }
            fs.age++;
            // Move down 0.4 blocks per tick
            double fallSpeed = 0.4;
            // The stand is moved only by setting its position here.
            double newY = fs.stand.m_20186_() - fallSpeed;
            fs.stand.m_6034_(fs.stand.m_20185_(), newY, fs.stand.m_20189_());
            // Check for block or entity collision
            Level level = fs.stand.m_9236_();
            // Block checks use the stand's block position and the one below it. The explosion
            // itself uses the stand's exact coordinates.
            if (level instanceof ServerLevel serverLevel) {
                // Check for block at feet and one below
                boolean blockHit = !level.m_8055_(fs.stand.m_20183_()).m_60795_() ||
                        !level.m_8055_(fs.stand.m_20183_().m_7495_()).m_60795_();
                if (blockHit) {
                    explodeAndDamage(serverLevel, fs.stand.m_20185_(), fs.stand.m_20186_(), fs.stand.m_20189_(), fs.thrower);
                    fs.display.m_146870_();
                    fs.stand.m_146870_();
                    iter.remove();
                    continue;
                }
                // Check for living entity hit (anywhere 3 blocks from center)
                AABB aabb = new AABB(fs.stand.m_20185_() - 3, fs.stand.m_20186_() - 5, fs.stand.m_20189_() - 3,
                        fs.stand.m_20185_() + 3, fs.stand.m_20186_() + 3, fs.stand.m_20189_() + 3);
                // The search box reaches 3 blocks sideways, 5 below and 3 above the stand. The
                // thrower and all armor stands are left out, so other swords' stands never trigger
                // it.
                List<LivingEntity> hit = serverLevel.m_6443_(LivingEntity.class, aabb,
                        e -> e != fs.thrower && e.m_6084_() && !(e instanceof ArmorStand));
                if (!hit.isEmpty()) {
                    // Explode at center of this sword
                    explodeAndDamage(serverLevel, fs.stand.m_20185_(), fs.stand.m_20186_(), fs.stand.m_20189_(), fs.thrower);
                    fs.display.m_146870_();
                    fs.stand.m_146870_();
                    iter.remove();
                }
            }
        }
    }

    private static void explodeAndDamage(ServerLevel level, double x, double y, double z, Player thrower) {
        // Spawn explosion particles
        level.m_8767_(ParticleTypes.f_123812_, x, y, z, 2, 1.0, 1.0, 1.0, 0.1);
        level.m_6263_(null, x, y, z, SoundEvents.f_11913_, SoundSource.PLAYERS, 2.0f, 1.0f);
        // Kill all living entities within 6 blocks
        AABB aabb = new AABB(x - 6, y - 6, z - 6, x + 6, y + 6, z + 6);
        // Example: an entity 5 blocks off in X and 5 in Y lies inside the 12-block cube and is
        // hit, while one 7 blocks off is not.
        List<LivingEntity> killed = level.m_6443_(LivingEntity.class, aabb,
                e -> e != thrower && e.m_6084_() && !(e instanceof ArmorStand));
        for (LivingEntity e : killed) {
            // Each target gets 1000 from the source built by m_269111_().m_269425_(). The outcome
            // depends on how that entity handles the hit.
            e.m_6469_(level.m_269111_().m_269425_(), 1000f);
        }
    }
}
