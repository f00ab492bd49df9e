/*
 * Builds one draft 2020-12 JSON Schema covering every configuration-properties bean in the
 * application context, and can re-emit it as YAML.
 */
package org.galsavia.config.json.schema.service;

import com.github.victools.jsonschema.generator.*;
import lombok.AllArgsConstructor;

import org.springframework.boot.context.properties.ConfigurationPropertiesBean;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.yaml.snakeyaml.Yaml;

@Service
@AllArgsConstructor
public class JsonSchemaService {

    private final ApplicationContext context;

    public String generateFullSchemaJson() {
        var version = SchemaVersion.DRAFT_2020_12;
        var generator = new SchemaGenerator(new SchemaGeneratorConfigBuilder(version, OptionPreset.PLAIN_JSON).build());
        var schema = generator.getConfig().createObjectNode().put("$schema", version.getIdentifier());
        ConfigurationPropertiesBean.getAll(context).values().forEach(bean -> {
            String prefix = bean.getAnnotation().prefix();
            // A dotted prefix becomes a nested properties path, so server.ssl gives
            // /properties/server/properties/ssl; withObject creates missing levels, and the bean's
            // schema, tagged with its prefix as $id, is merged there.
            schema.withObject("/properties/" + prefix.replace(".", "/properties/"))
                    .setAll(generator.generateSchema(bean.asBindTarget().getType().resolve()).put("$id", prefix));
        });
        return schema.toPrettyString();
    }

    public String generateFullSchemaYaml() {
        // JSON text is valid YAML, so SnakeYAML parses it into maps and lists, then dumps those in
        // YAML form.
        return new Yaml().dump(new Yaml().load(generateFullSchemaJson()));
    }
}
