/*
 * Carries map data between the plugin and Dart. CallbackApi holds the messenger and the
 * channel-name suffix, and CallbackCodec turns values into little-endian bytes and back.
 * writeValue and readValue recurse through lists. Each maps type is written as its own type byte
 * followed by its fields as one list, so each write branch's field order must match the read
 * branch for the same byte.
 */
package googlemaps;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import messaging.Messenger;

import ze.h_2;

public final class MapMessages
{
	/** The Dart side's map callbacks: one channel per event, named with this suffix. */
	public static class CallbackApi
	{
		public final Messenger binaryMessenger;
		public final String messageChannelSuffix;

		public CallbackApi(Messenger binaryMessenger, String messageChannelSuffix)
		{
			this.binaryMessenger = binaryMessenger;
			// An empty suffix leaves channel names bare; otherwise a dot joins them, so "7" gives
			// ".7".
			this.messageChannelSuffix = messageChannelSuffix.isEmpty() ? "" : "." + messageChannelSuffix;
		}
	}

	public static final class LatLngData
	{
		public Double latitude;
		public Double longitude;

		public LatLngData(Double latitude, Double longitude)
		{
			this.latitude = latitude;
			this.longitude = longitude;
		}
	}

	public static final class CameraPositionData
	{
		public Double bearing;
		public LatLngData target;
		public Double tilt;
		public Double zoom;
	}

	/**
	 * Flutter's standard message format (little-endian) plus the maps types, which go as a type
	 * byte from 129 on followed by their fields as a list.
	 */
	public static class CallbackCodec implements h_2<Object>
	{
		public static final CallbackCodec INSTANCE = new CallbackCodec();

		@Override
		public ByteBuffer encodeMessage(Object message)
		{
			if(message == null)
			{
				// A null message becomes no buffer at all rather than a type-0 byte; decodeMessage
				// maps a null buffer back to null.
				return null;
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			writeValue(out, message);
			ByteBuffer buffer = ByteBuffer.allocateDirect(out.size());
			// flip sets the limit to the number of bytes written and the position to 0, so the
			// reader starts at the first type byte.
			buffer.put(out.toByteArray()).flip();
			return buffer;
		}

		@Override
		public Object decodeMessage(ByteBuffer message)
		{
			// order switches the given buffer to little-endian, matching the low-byte-first output
			// of writeBytes.
			return message == null ? null : readValue(message.order(ByteOrder.LITTLE_ENDIAN));
		}

		protected void writeValue(ByteArrayOutputStream out, Object value)
		{
			if(value == null || value instanceof Boolean)
			{
				// Type bytes 0, 1 and 2 stand for null, true and false and carry no payload.
				out.write(value == null ? 0 : (Boolean) value ? 1 : 2);
			}
			else if(value instanceof Integer)
			{
				out.write(3);
				writeBytes(out, (Integer) value, 4);
			}
			else if(value instanceof Long)
			{
				out.write(4);
				writeBytes(out, (Long) value, 8);
			}
			else if(value instanceof Double)
			{
				out.write(6);
				// Zero bytes are added until the 8 value bytes start at a multiple of 8 from the
				// message start. With 2 bytes already written, the type byte makes 3 and five
				// zeros bring the count to 8.
				while(out.size() % 8 != 0)
				{
					out.write(0);
				}
				writeBytes(out, Double.doubleToLongBits((Double) value), 8);
			}
			else if(value instanceof String)
			{
				byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
				out.write(7);
				// The size counts UTF-8 bytes, not characters, so "é" has size 2.
				writeSize(out, bytes.length);
				out.write(bytes, 0, bytes.length);
			}
			else if(value instanceof List)
			{
				List<?> list = (List<?>) value;
				out.write(12);
				writeSize(out, list.size());
				for(Object item : list)
				{
					writeValue(out, item);
				}
			}
			else if(value instanceof LatLngData)
			{
				LatLngData latLng = (LatLngData) value;
				out.write(129);
				// Maps types are written as a type byte and then their fields as one type-12 list:
				// LatLngData 129, CameraPositionData 130, ClusterData 131, r0_2 133 and TileData
				// 134.
				writeValue(out, Arrays.asList(latLng.latitude, latLng.longitude));
			}
			else if(value instanceof CameraPositionData)
			{
				CameraPositionData position = (CameraPositionData) value;
				out.write(130);
				writeValue(out, Arrays.asList(position.bearing, position.target, position.tilt, position.zoom));
			}
			else if(value instanceof byte[])
			{
				byte[] bytes = (byte[]) value;
				out.write(8);
				writeSize(out, bytes.length);
				out.write(bytes, 0, bytes.length);
			}
			else if(value instanceof r0_2)
			{
				out.write(133);
				writeValue(out, Arrays.asList(((r0_2) value).x, ((r0_2) value).y));
			}
			else if(value instanceof TileData)
			{
				TileData tile = (TileData) value;
				out.write(134);
				writeValue(out, Arrays.asList(tile.width, tile.height, tile.data));
			}
			else if(value instanceof ClusterData)
			{
				ClusterData cluster = (ClusterData) value;
				out.write(131);
				writeValue(out, Arrays.asList(cluster.clusterManagerId, cluster.position, cluster.markerIds));
			}
			else
			{
				// Any other type, such as a Map or a Float, is rejected.
				throw new IllegalArgumentException("Unsupported value: " + value);
			}
		}

		protected Object readValue(ByteBuffer in)
		{
			// The mask makes the byte unsigned, so 129 reads as 129 and not as -127.
			int type = in.get() & 0xff;
			switch(type)
			{
				case 0:
					return null;
				case 1:
				case 2:
					return type == 1;
				case 3:
					return in.getInt();
				case 4:
					return in.getLong();
				case 6:
					// Rounds the position up to a multiple of 8 to skip the writer's padding; for
					// example, 3 becomes (3 + 7) & ~7 = 8.
					in.position((in.position() + 7) & ~7);
					return in.getDouble();
				case 7:
				{
					byte[] bytes = new byte[readSize(in)];
					in.get(bytes);
					return new String(bytes, StandardCharsets.UTF_8);
				}
				case 12:
				{
					int size = readSize(in);
					List<Object> list = new ArrayList<>(size);
					for(int i = 0; i < size; i++)
					{
						list.add(readValue(in));
					}
					return list;
				}
				case 129:
				{
					List<?> fields = (List<?>) readValue(in);
					return new LatLngData((Double) fields.get(0), (Double) fields.get(1));
				}
				case 130:
				{
					List<?> fields = (List<?>) readValue(in);
					CameraPositionData position = new CameraPositionData();
					position.bearing = (Double) fields.get(0);
					position.target = (LatLngData) fields.get(1);
					position.tilt = (Double) fields.get(2);
					position.zoom = (Double) fields.get(3);
					return position;
				}
				// This type is only read and has no write branch; the list it yields is what
				// MapController.cameraUpdate parses.
				case 132:
					// PlatformCameraUpdate: its one field, Dart's json list.
					return ((List<?>) readValue(in)).get(0);
				case 8:
				{
					byte[] bytes = new byte[readSize(in)];
					in.get(bytes);
					return bytes;
				}
				case 133:
				{
					List<?> fields = (List<?>) readValue(in);
					// x and y must arrive as type-4 longs; a type-3 value decodes as an Integer
					// and fails the Long cast.
					return new r0_2((Long) fields.get(0), (Long) fields.get(1));
				}
				case 134:
				{
					List<?> fields = (List<?>) readValue(in);
					return new TileData((Long) fields.get(0), (Long) fields.get(1), (byte[]) fields.get(2));
				}
				case 131:
				{
					List<?> fields = (List<?>) readValue(in);
					return new ClusterData((String) fields.get(0), (LatLngData) fields.get(1), (List<?>) fields.get(2));
				}
				default:
					// Unknown type bytes, such as 5 or 9 to 11, stop decoding with an exception.
					throw new IllegalArgumentException("Message corrupted, type " + type);
			}
		}

		private static void writeBytes(ByteArrayOutputStream out, long value, int count)
		{
			for(int i = 0; i < count; i++)
			{
				// write(int) keeps only the low 8 bits, so each step emits the next byte from the
				// low end: 300 with count 2 gives 0x2C and then 0x01.
				out.write((int) (value >>> (8 * i)));
			}
		}

		private static void writeSize(ByteArrayOutputStream out, int size)
		{
			// Sizes under 254 take one byte. A 254 marker is followed by a 2-byte size up to
			// 65535, and a 255 marker by a 4-byte size, so 300 is written as 254, 0x2C, 0x01.
			if(size < 254)
			{
				out.write(size);
			}
			else if(size <= 0xffff)
			{
				out.write(254);
				writeBytes(out, size, 2);
			}
			else
			{
				out.write(255);
				writeBytes(out, size, 4);
			}
		}

		private static int readSize(ByteBuffer in)
		{
			int size = in.get() & 0xff;
			// getChar reads the 2-byte form as unsigned, so sizes up to 65535 stay positive.
			return size < 254 ? size : size == 254 ? in.getChar() : in.getInt();
		}
	}

	/** A tile's position in the tile grid. */
	public static final class r0_2
	{
		public final Long x;
		public final Long y;

		public r0_2(Long x, Long y)
		{
			this.x = x;
			this.y = y;
		}
	}

	/** A tile image from Dart: its size and encoded image bytes. */
	public static final class TileData
	{
		public final Long width;
		public final Long height;
		public final byte[] data;

		public TileData(Long width, Long height, byte[] data)
		{
			this.width = width;
			this.height = height;
			this.data = data;
		}
	}

	/** A cluster of markers: its manager, its position and the ids of its markers. */
	public static final class ClusterData
	{
		public final String clusterManagerId;
		public final LatLngData position;
		public final List<?> markerIds;

		public ClusterData(String clusterManagerId, LatLngData position, List<?> markerIds)
		{
			this.clusterManagerId = clusterManagerId;
			this.position = position;
			this.markerIds = markerIds;
		}
	}
}
