// Stand-in host: starts the mod as the Fabric loader or Forge would, runs its integrated server and client, and takes a player's actions one line at a time.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.architectury.event.events.common.CommandRegistrationEvent;
import dev.architectury.event.events.common.PlayerEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1308;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_161;
import net.minecraft.class_1706;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1934;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7157;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class Launcher {
    private static final List<String> ARMOUR_SLOTS = List.of("feet", "legs", "chest", "head");

    private MinecraftServer server;
    /** Players who left, by UUID: their data as the world keeps it for when they join again. */
    private final Map<UUID, ServerPlayer> saved = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Launcher launcher = new Launcher();
        String loader = args.length > 0 ? args[0] : "";
        if (loader.equals("fabric")) {
            launcher.startFabric();
        } else if (loader.equals("forge")) {
            launcher.startForge();
        } else {
            System.out.println("usage: Launcher fabric|forge");
            return;
        }
        launcher.startServer();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank()) {
                continue;
            }
            try {
                launcher.run(line);
            } catch (ArrayIndexOutOfBoundsException e) {
                System.out.println("error: too few words in: " + line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    /** The Fabric loader's part: fabric.mod.json's main entrypoints, then its client ones. */
    public void startFabric() throws Exception {
        JsonObject entrypoints;
        // Only the first fabric.mod.json the class loader finds is read, whereas the Fabric loader
        // reads the one of every mod present.
        try (var in = getClass().getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) {
                throw new IllegalStateException("no fabric.mod.json on the classpath");
            }
            entrypoints = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (Object main : entrypoints(entrypoints, "main")) {
            ((ModInitializer) main).onInitialize();
        }
        for (Object client : entrypoints(entrypoints, "client")) {
            ((ClientModInitializer) client).onInitializeClient();
        }
    }

    private static List<Object> entrypoints(JsonObject entrypoints, String kind) throws Exception {
        List<Object> found = new ArrayList<>();
        JsonArray names = entrypoints.has(kind) ? entrypoints.getAsJsonArray(kind) : new JsonArray();
        for (JsonElement name : names) {
            // Each entry must be a plain class name with a no-argument constructor; the Fabric
            // loader also takes objects naming an adapter and a value, and Class::member
            // references, which fail here.
            found.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return found;
    }

    /** Forge's part: constructs the @Mod class found beside META-INF/mods.toml, then posts the client setup. */
    public void startForge() throws Exception {
        URL toml = getClass().getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) {
            throw new IllegalStateException("no META-INF/mods.toml on the classpath");
        }
        URI uri = toml.toURI();
        if (uri.getScheme().equals("jar")) {
            FileSystems.newFileSystem(uri, Map.of());
        }
        Path tomlPath = Path.of(uri);
        // Only the first modId in the first mods.toml found counts, whereas Forge loads every mods
        // entry of every mods.toml.
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(tomlPath));
        if (!modId.find()) {
            throw new IllegalStateException("mods.toml names no modId");
        }
        Path root = tomlPath.getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, getClass().getClassLoader()));
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId.group(1))) {
                type.getDeclaredConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Only MOD-bus subscribers that include the client are looked at; Forge also registers
            // FORGE-bus subscribers on its game event bus, which this host skips.
            if (subscriber == null || subscriber.bus() != Mod.EventBusSubscriber.Bus.MOD
                    || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                continue;
            }
            // Forge registers every static @SubscribeEvent method of the class for whatever event
            // it takes; here only those taking exactly FMLClientSetupEvent run, once, and no other
            // lifecycle event, such as common setup, is sent.
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
                        && Arrays.equals(method.getParameterTypes(), new Class<?>[]{FMLClientSetupEvent.class})) {
                    method.setAccessible(true);
                    // The event goes straight to the method and is not posted on the mod event
                    // bus, so listeners a mod adds there with addListener never receive it, unlike
                    // in Forge.
                    method.invoke(null, new FMLClientSetupEvent());
                }
            }
        }
    }

    /** A new server (the old one's players leave first), posting CommandRegistrationEvent. */
    public void startServer() {
        if (server != null) {
            for (class_3222 player : new ArrayList<>(server.method_3760().method_14571())) {
                quit(player.method_5820());
            }
        }
        saved.clear();
        server = new MinecraftServer();
        CommandRegistrationEvent.EVENT.invoker().register(server.dispatcher(), new class_7157(), class_2170.class_5364.field_25421);
    }

    /** One console line. */
    public void run(String line) {
        String[] w = line.trim().split("\\s+");
        switch (w[0]) {
            case "join" -> join(w[1], w.length > 2 ? UUID.fromString(w[2]) : null);
            case "quit" -> quit(w[1]);
            case "op" -> op(w[1], Integer.parseInt(w[2]));
            case "as" -> commandAs(w[1], line.substring(line.indexOf('/') + 1));
            case "gamemode" -> gamemode(w[1], w[2]);
            case "give" -> give(w[1], w[2]);
            case "equip" -> equip(w[1], w[2], Integer.parseInt(w[3]));
            case "use" -> use(w[1]);
            case "effect" -> effect(w[1], w[2], Integer.parseInt(w[3]));
            case "hurt" -> hurt(w[1], Float.parseFloat(w[2]), w.length > 3 && w[3].equals("fall"));
            case "look" -> look(w[1], Float.parseFloat(w[2]), Float.parseFloat(w[3]));
            case "maxhealth" -> maxHealth(w[1], Float.parseFloat(w[2]));
            case "food" -> food(w[1], Integer.parseInt(w[2]));
            case "mob" -> mob(w[1], w[2]);
            case "anvil" -> anvil(w[1], w[2], w[3]);
            case "grant" -> grant(w[1], w[2]);
            case "key" -> key(w[1]);
            case "tooltip" -> tooltip();
            case "tick" -> tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
            case "status" -> status(w[1]);
            default -> {
                if (!line.startsWith("/")) {
                    throw new IllegalArgumentException("unknown line: " + line);
                }
                command(line.substring(1));
            }
        }
    }

    public MinecraftServer server() {
        return server;
    }

    public ServerPlayer player(String name) {
        class_3222 player = server.method_3760().method_14566(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " has not joined");
        }
        return (ServerPlayer) player;
    }

    /** A new player joins at 0 64 0 in survival, one who left comes back as they were; the first to join is this client's own player. */
    public ServerPlayer join(String name, UUID uuid) {
        if (server.method_3760().method_14566(name) != null) {
            throw new IllegalArgumentException(name + " has already joined");
        }
        UUID id = uuid != null ? uuid : UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        // A returning player is the same ServerPlayer object that left, whereas the game builds a
        // new player on each login and loads its saved data into it.
        ServerPlayer player = saved.remove(id);
        if (player == null) {
            player = new ServerPlayer(server, server.method_30002(), id, name);
            player.method_24203(0, 64, 0);
        }
        server.method_3760().method_14571().add(player);
        if (class_310.method_1551().field_1724 == null) {
            class_310.method_1551().field_1724 = player;
        }
        System.out.println(name + " joined the game");
        PlayerEvent.PLAYER_JOIN.invoker().join(player);
        return player;
    }

    public void quit(String name) {
        ServerPlayer player = player(name);
        PlayerEvent.PLAYER_QUIT.invoker().quit(player);
        server.method_3760().method_14571().remove(player);
        saved.put(player.method_5667(), player);
        if (class_310.method_1551().field_1724 == player) {
            class_310.method_1551().field_1724 = null;
        }
        System.out.println(name + " left the game");
    }

    public void op(String name, int level) {
        player(name).permissionLevel = level;
    }

    /** The server console runs it, at level 4. */
    public void command(String command) {
        execute(new class_2168("Server", 4), command);
    }

    public void commandAs(String name, String command) {
        ServerPlayer player = player(name);
        execute(new class_2168(name, player.permissionLevel), command);
    }

    private void execute(class_2168 source, String command) {
        try {
            server.dispatcher().execute(command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
        }
    }

    public void gamemode(String name, String mode) {
        ServerPlayer player = player(name);
        for (class_1934 gameMode : class_1934.values()) {
            if (gameMode.method_8381().equals(mode)) {
                player.method_7336(gameMode);
                return;
            }
        }
        throw new IllegalArgumentException("unknown game mode: " + mode);
    }

    public void give(String name, String item) {
        player(name).method_31548().setMainHand(new ItemStack(item(item)));
    }

    /** Armour worth {@code points} into that slot; 0 empties it. */
    public void equip(String name, String slot, int points) {
        int index = ARMOUR_SLOTS.indexOf(slot);
        if (index < 0) {
            throw new IllegalArgumentException("unknown armour slot: " + slot);
        }
        player(name).method_31548().field_7548.set(index, points == 0 ? class_1799.field_8037 : new ItemStack(new class_1738(points)));
    }

    public void use(String name) {
        ServerPlayer player = player(name);
        class_1799 stack = player.method_5998(class_1268.field_5808);
        if (stack.method_7960()) {
            throw new IllegalArgumentException(name + " holds nothing");
        }
        stack.method_7909().method_7836(player.method_14220(), player, class_1268.field_5808);
    }

    public void effect(String name, String effect, int ticks) {
        ServerPlayer player = player(name);
        class_1291 type = class_2378.field_25104.method_10223(new class_2960(effect));
        if (type == null) {
            throw new IllegalArgumentException("unknown effect: " + effect);
        }
        player.method_6092(new class_1293(type, ticks, 0));
    }

    /** Damage; {@code fall} is landing with fall damage. */
    public void hurt(String name, float amount, boolean fall) {
        ServerPlayer player = player(name);
        if (fall) {
            player.method_24830(true);
        }
        player.method_5643(fall ? class_1282.field_5868 : class_1282.field_5869, amount);
    }

    public void look(String name, float yaw, float pitch) {
        ServerPlayer player = player(name);
        player.method_36456(yaw);
        player.method_36457(pitch);
    }

    public void maxHealth(String name, float value) {
        player(name).setMaxHealth(value);
    }

    /** Food falls to {@code level} and saturation to 0, as the game's hunger leaves them. */
    public void food(String name, int level) {
        ServerPlayer player = player(name);
        player.method_7344().method_7580(level);
        player.method_7344().method_7581(0.0F);
    }

    /** A zombie, wither or ender dragon beside the player, targeting it and last hurt by it. */
    public void mob(String name, String kind) {
        ServerPlayer player = player(name);
        class_3218 world = player.method_14220();
        class_1308 mob = switch (kind) {
            case "zombie" -> new class_1308(world, "zombie");
            case "wither" -> new class_1528(world);
            case "ender_dragon" -> new class_1510(world);
            default -> throw new IllegalArgumentException("unknown mob: " + kind);
        };
        mob.method_24203(player.method_23317() + 2, player.method_23318(), player.method_23321());
        mob.method_5980(player);
        mob.method_6015(player);
        world.method_8649(mob);
    }

    public class_1799 anvil(String name, String left, String right) {
        player(name);
        class_1706 anvil = new class_1706();
        anvil.method_7611(0).method_7673(new ItemStack(item(left)));
        anvil.method_7611(1).method_7673(new ItemStack(item(right)));
        anvil.method_24928();
        class_1799 result = anvil.method_7611(2).method_7677();
        System.out.println("anvil result: " + result);
        return result;
    }

    /** Grants all the advancement's criteria. */
    public void grant(String name, String advancement) {
        ServerPlayer player = player(name);
        class_161 loaded = server.method_3851().method_12896(new class_2960(advancement));
        if (loaded == null) {
            throw new IllegalArgumentException("unknown advancement: " + advancement);
        }
        for (String criterion : loaded.criteria()) {
            player.method_14236().method_12878(loaded, criterion);
        }
    }

    /** The client presses a registered key; the client's next tick handles the press. */
    public void key(String key) {
        for (class_304 mapping : KeyMappingRegistry.MAPPINGS) {
            if (mapping.method_1431().endsWith("." + key)) {
                mapping.press();
                return;
            }
        }
        throw new IllegalArgumentException("no key named " + key);
    }

    /** The client's tooltip for its player's main-hand item. */
    public List<String> tooltip() {
        class_3222 own = class_310.method_1551().field_1724;
        if (own == null) {
            throw new IllegalArgumentException("the client has no player");
        }
        class_1799 stack = own.method_5998(class_1268.field_5808);
        List<class_2561> lines = new ArrayList<>();
        if (!stack.method_7960()) {
            stack.method_7909().method_7851(stack, own.method_14220(), lines, class_1836.field_8934);
        }
        List<String> shown = new ArrayList<>();
        lines.forEach(line -> shown.add(line.toString()));
        System.out.println("tooltip: " + stack + (shown.isEmpty() ? "" : "\n  " + String.join("\n  ", shown)));
        return shown;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    /** What the game holds for the player, printed and returned. */
    public String status(String name) {
        ServerPlayer p = player(name);
        StringBuilder out = new StringBuilder(String.format("%s: health %.1f/%.1f, food %d, saturation %.1f, armour %d (",
                name, p.method_6032(), p.method_6063(), p.method_7344().method_7586(), p.method_7344().method_7589(), p.method_6096()));
        for (int slot = 3; slot >= 0; slot--) {
            out.append(ARMOUR_SLOTS.get(slot)).append(' ').append(p.method_31548().field_7548.get(slot)).append(slot > 0 ? ", " : "), ");
        }
        out.append(p.field_13974.method_14257().method_8381()).append(", level ").append(p.field_7520)
                .append(p.method_5805() ? "" : ", dead").append("\n  effects:");
        for (class_1293 effect : p.method_6026()) {
            out.append(' ').append(effect);
        }
        out.append(String.format("%n  position %.1f %.1f %.1f, velocity %s, %s%n  scores:", p.method_23317(), p.method_23318(),
                p.method_23321(), p.method_18798(), p.method_24828() ? "on ground" : "in the air"));
        for (Map.Entry<class_266, class_267> score : p.method_7327().method_1166(name).entrySet()) {
            out.append(' ').append(score.getKey().method_1113()).append('=').append(score.getValue().method_1126());
        }
        out.append("\n  advancements:");
        p.method_14236().done().forEach(id -> out.append(' ').append(id));
        out.append("\n  mobs near:");
        class_238 near = p.method_5829().method_1014(64.0);
        for (class_1308 mob : p.method_14220().method_18467(class_1308.class, near)) {
            out.append(' ').append(mob.method_5820()).append(" targets ")
                    .append(mob.method_5968() == null ? "nobody" : mob.method_5968().method_5820());
        }
        System.out.println(out);
        return out.toString();
    }

    private static class_1792 item(String id) {
        class_1792 item = class_2378.field_25108.method_10223(new class_2960(id));
        if (item == null) {
            throw new IllegalArgumentException("unknown item: " + id);
        }
        return item;
    }
}
