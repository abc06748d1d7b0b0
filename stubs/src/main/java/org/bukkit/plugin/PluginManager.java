// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Loads plug-ins from their plugin.yml, keeps their permission defaults and delivers events. */
public class PluginManager {
    private record Handler(Listener listener, Method method, EventPriority priority, boolean ignoreCancelled) {}

    private final Server server;
    private final List<Handler> handlers = new ArrayList<>();
    private final Map<String, String> permissionDefaults = new HashMap<>();

    public PluginManager(Server server) {
        this.server = server;
    }

    /**
     * Loads a plug-in jar or classes folder: its own classes come first, the API from the host. The
     * main class of plugin.yml is created with plugins/name as its data folder, and its commands and
     * permission defaults are registered.
     */
    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin(File file) throws IOException, ReflectiveOperationException {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    try {
                        return loaded != null ? loaded : findClass(name);
                    } catch (ClassNotFoundException e) {
                        return super.loadClass(name, resolve);
                    }
                }
            }
        };
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, new File(server.getPluginsFolder(), (String) description.get("name")), loader);
        ((Map<String, Object>) description.getOrDefault("commands", Map.of())).keySet()
                .forEach(name -> server.registerCommand(new PluginCommand(name)));
        ((Map<String, Map<String, Object>>) description.getOrDefault("permissions", Map.of()))
                .forEach((name, permission) -> permissionDefaults.put(name, String.valueOf(permission.getOrDefault("default", "op"))));
        return plugin;
    }

    public void enablePlugin(JavaPlugin plugin) {
        plugin.onEnable();
    }

    public void disablePlugin(JavaPlugin plugin) {
        plugin.onDisable();
    }

    /** The default plugin.yml gives the permission (true, false, op, not op); an undeclared one is op. */
    public String getPermissionDefault(String permission) {
        return permissionDefaults.getOrDefault(permission, "op");
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Only public methods are found here, while Bukkit also registers the listener class's own
        // non-public handlers.
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation != null && method.getParameterCount() == 1) {
                handlers.add(new Handler(listener, method, annotation.priority(), annotation.ignoreCancelled()));
            }
        }
    }

    /**
     * Hands the event to every handler whose parameter type fits it, lowest priority first, except
     * to those that ignore cancelled events once it is cancelled.
     */
    public void callEvent(Event event) {
        List<Handler> ordered = new ArrayList<>(handlers);
        ordered.sort(Comparator.comparing(Handler::priority));
        for (Handler handler : ordered) {
            if (handler.method().getParameterTypes()[0].isInstance(event)
                    && !(handler.ignoreCancelled() && event instanceof Cancellable cancellable && cancellable.isCancelled())) {
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + handler.listener().getClass().getName(), e.getCause());
                }
            }
        }
    }
}
