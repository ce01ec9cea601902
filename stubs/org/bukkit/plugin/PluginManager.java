// Stand-in for the Bukkit server API (the real one is not served here): loads plug-ins from their
// plugin.yml, enables and disables them, and delivers events to their listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

    /**
     * Creates the main class that the plugin.yml on the class path names, and registers it under
     * its name, so it can find itself from then on.
     */
    public Plugin loadPlugin(ClassLoader loader) throws ReflectiveOperationException {
        Object main = FileConfiguration.read(loader.getResourceAsStream("plugin.yml")).get("main");
        Plugin plugin = (Plugin) Class.forName((String) main, true, loader).getDeclaredConstructor().newInstance();
        plugins.put(plugin.getName(), plugin);
        return plugin;
    }

    public void enablePlugin(Plugin plugin) {
        plugin.onEnable();
    }

    public void disablePlugin(Plugin plugin) {
        plugin.onDisable();
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public Collection<Plugin> getPlugins() {
        return plugins.values();
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    /** Calls every registered handler whose parameter accepts the event. */
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Map.Entry<Listener, Method> handler : handlers) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                handler.getValue().invoke(handler.getKey(), event);
            }
        }
    }
}
