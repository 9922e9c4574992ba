// Stand-in for WorldGuard's storage error.
package com.sk89q.worldguard.protection.managers.storage;

public class StorageException extends Exception {
}
