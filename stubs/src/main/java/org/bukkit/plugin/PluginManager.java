// Stand-in for the server API (Bukkit 1.8.8): keeps the plug-ins and hands each event to the listeners'
// @EventHandler methods in the order they were registered.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final Server server;
	private final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Method> methods = new ArrayList<Method>();

	public PluginManager(Server server) {
		this.server = server;
	}

	public void addPlugin(Plugin plugin) {
		plugins.put(plugin.getName(), plugin);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	/** Registers the listener's public @EventHandler methods, by name within one listener. */
	public void registerEvents(Listener listener, Plugin plugin) {
		Method[] found = listener.getClass().getMethods();
		Arrays.sort(found, new Comparator<Method>() {
			public int compare(Method a, Method b) {
				return a.getName().compareTo(b.getName());
			}
		});
		for (Method m : found) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes().length == 1
					&& Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				m.setAccessible(true);
				listeners.add(listener);
				methods.add(m);
			}
		}
	}

	/** Calls each handler that takes this event; one that throws is reported and the rest still run. */
	public void callEvent(Event event) {
		for (int i = 0; i < methods.size(); i++) {
			Method m = methods.get(i);
			if (m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(listeners.get(i), event);
				} catch (InvocationTargetException e) {
					server.error("Could not pass " + event.getClass().getSimpleName() + " to "
							+ listeners.get(i).getClass().getName(), e.getCause());
				} catch (IllegalAccessException e) {
					server.error("Cannot call " + m, e);
				}
			}
		}
	}
}
