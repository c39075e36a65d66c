// Stand-in for Minecraft's RecipeManager (host): reads every data/<namespace>/recipes/*.json on the classpath with Gson.
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import com.google.common.reflect.ClassPath;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class RecipeManager {
	public record LoadedRecipe(ResourceLocation m_6423_, JsonObject json) implements Recipe<Object> {}

	private final List<Recipe<?>> recipes = new ArrayList<>();

	public RecipeManager() {
		try {
			for (ClassPath.ResourceInfo info : ClassPath.from(RecipeManager.class.getClassLoader()).getResources()) {
				String[] parts = info.getResourceName().split("/", 4);
				if (parts.length == 4 && parts[0].equals("data") && parts[2].equals("recipes") && parts[3].endsWith(".json"))
					try (Reader reader = new InputStreamReader(info.url().openStream())) {
						// Keeps raw JSON; Minecraft's manager parses each file into a typed recipe
						// and skips ones that fail.
						recipes.add(new LoadedRecipe(new ResourceLocation(parts[1], parts[3].replace(".json", "")), JsonParser.parseReader(reader).getAsJsonObject()));
					}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public List<Recipe<?>> m_44051_() { return recipes; }
}
