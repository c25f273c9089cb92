// Stand-in for the game (see README): named numbers, strings and flags, written to and read from
// bytes for saves and packets.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT {
	private static final byte BYTE = 1;
	private static final byte DOUBLE = 6;
	private static final byte STRING = 8;
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = values.get(key);
		return value instanceof Double ? (Double) value : 0;
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	/**
	 * Writes a count first and each key before its type, unlike the game's format, which puts the
	 * type first and ends with a zero byte.
	 */
	public void write(DataOutput out) throws IOException {
		out.writeInt(values.size());
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			out.writeUTF(entry.getKey());
			Object value = entry.getValue();
			if (value instanceof Double) {
				out.writeByte(DOUBLE);
				out.writeDouble((Double) value);
			} else if (value instanceof String) {
				out.writeByte(STRING);
				out.writeUTF((String) value);
			} else {
				out.writeByte(BYTE);
				out.writeBoolean((Boolean) value);
			}
		}
	}

	public static CompoundNBT read(DataInput in) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (int count = in.readInt(); count > 0; count--) {
			String key = in.readUTF();
			byte type = in.readByte();
			nbt.values.put(key, type == DOUBLE ? (Object) in.readDouble() : type == STRING ? in.readUTF() : in.readBoolean());
		}
		return nbt;
	}
}
