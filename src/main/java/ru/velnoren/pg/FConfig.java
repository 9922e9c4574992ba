/*
 * EJConf subclass that PG binds to config.yml; its loadConfig override has an empty body.
 */
package ru.velnoren.pg;

import ru.asl.api.bukkit.plugin.EJPlugin;
import ru.asl.api.ejcore.yaml.EJConf;

public class FConfig extends EJConf {

    public FConfig(String path, EJPlugin owner) {
        super(path, owner);
    }

    @Override
    public void loadConfig() {
    }
}
